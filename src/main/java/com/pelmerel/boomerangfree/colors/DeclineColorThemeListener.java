/*
 * Handles the No tap on the activation screen by returning to the color theme list.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class DeclineColorThemeListener extends TapListener {

	DeclineColorThemeListener(ColorThemeActivateMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final ColorThemeActivateMenu owner;

	/**
	 * Leaves preferences untouched; the previewed index stays only in selectedPalette.
	 */
	@Override
	public final void onTap ( ) {
		// The list is not rebuilt, since nothing it shows has changed.
		owner.game.setScreen(owner.game.colorThemeMenu);
	}
}
