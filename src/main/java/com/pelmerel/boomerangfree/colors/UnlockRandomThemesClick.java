/*
 * Tap handler for the Unlock Random Themes entry: it opens the full version market page and calls
 * upgradeLicense(0) only if the full version is already reported installed when that call returns.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class UnlockRandomThemesClick extends TapListener {
	final SettingsMenuScreen screen;

	UnlockRandomThemesClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onTap () {
		this.screen.game.boomerangConfig.openFullVersionMarket();
		if (this.screen.game.boomerangConfig.isFullVersionInstalled()) {
			this.screen.game.upgradeLicense(0);
		}
	}
}
