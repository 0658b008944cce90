/*
 * Tap handler for the Rate Us entry of the settings menu; a tap only opens the app's market page
 * through the app config.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class SaveSettingsClick extends TapListener {
	final SettingsMenuScreen screen;

	SaveSettingsClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onTap () {
		this.screen.game.boomerangConfig.openMarketPage();
	}
}
