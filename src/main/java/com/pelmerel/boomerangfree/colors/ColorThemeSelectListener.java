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
		// The purchase layout is rebuilt before the index is stored and the screen is shown.
		owner.game.purchaseScreen.rebuildLayout();
		// remember the chosen theme index for the activation screen
		owner.game.screenWidthUnit = screenIndex;
		owner.game.setScreen(owner.game.purchaseScreen);
	}
}
