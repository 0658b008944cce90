package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class ColorThemeSelectListener extends TapListener {

	ColorThemeSelectListener(ColorThemeMenu parm, WallpaperListener g, int index) {
		super(g, index);
		owner = parm;
	}
	
	final ColorThemeMenu owner;

	@Override
	public final void onTap ( ) {
		// remember the chosen theme index for the activation screen before it is rebuilt
		owner.game.selectedPalette = entryIndex;
		owner.game.colorThemeActivateMenu.rebuildLayout();
		owner.game.setScreen(owner.game.colorThemeActivateMenu);
	}
}
