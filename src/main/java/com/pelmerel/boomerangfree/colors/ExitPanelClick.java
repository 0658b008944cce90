package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.menu.ButtonClickListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

/**
 * Opens the save settings screen on click.
 */
final class ExitPanelClick extends ButtonClickListener {
	final SettingsMenuScreen screen;

	ExitPanelClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onClick () {
		this.screen.wallpaper.setScreen(this.screen.wallpaper.saveSettingsScreen);
	}
}
