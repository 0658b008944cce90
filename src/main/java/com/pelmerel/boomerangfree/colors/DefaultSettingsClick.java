package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.menu.ButtonClickListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

final class DefaultSettingsClick extends ButtonClickListener {
	final SettingsMenuScreen screen;

	DefaultSettingsClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onClick () {
		this.screen.wallpaper.platform.openFacebook();

		// When not the full version, state 2 is set before returning to the main screen.
		if (!this.screen.wallpaper.platform.isFullVersion()) {
			this.screen.wallpaper.setState(2);
		}

		// After opening Facebook, the menu always returns to the main screen.
		this.screen.wallpaper.setScreen(this.screen.wallpaper.mainScreen);
	}
}
