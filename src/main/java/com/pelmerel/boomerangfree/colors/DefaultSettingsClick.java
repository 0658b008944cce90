/*
 * Tap handler for the Facebook entry of the settings menu: it opens the Facebook page, calls
 * upgradeLicense(2) when no full version is installed, then shows the settings menu screen.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class DefaultSettingsClick extends TapListener {
	final SettingsMenuScreen screen;

	DefaultSettingsClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onTap () {
		this.screen.game.boomerangConfig.openFacebook();

		// The license call depends on the install check made after the page was opened.
		if (!this.screen.game.boomerangConfig.isFullVersionInstalled()) {
			this.screen.game.upgradeLicense(2);
		}

		this.screen.game.setScreen(this.screen.game.settingsMenuScreen);
	}
}
