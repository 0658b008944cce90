package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class ResetListener extends TapListener {

	ResetListener(ShapeColorSettingsMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final ShapeColorSettingsMenu owner;

	/**
	 * Only switches to the theme picker; no preference is cleared or changed here.
	 */
	@Override
	public final void onTap ( ) {
		owner.game.setScreen(owner.game.themePickerMenu);
	}
}
