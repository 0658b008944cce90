/*
 * Tap handler for the entry between Rate Us and Facebook; a tap only opens a market search through
 * the app config.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class LoadSettingsClick extends TapListener {
	final SettingsMenuScreen screen;

	LoadSettingsClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onTap () {
		this.screen.game.boomerangConfig.openMarketSearch();
	}
}
