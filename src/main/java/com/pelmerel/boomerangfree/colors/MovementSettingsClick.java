package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.menu.ButtonClickListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

/**
 * Opens the delete settings screen on click.
 */
final class MovementSettingsClick extends ButtonClickListener {
	final SettingsMenuScreen screen;

	MovementSettingsClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onClick () {
		this.screen.wallpaper.setScreen(this.screen.wallpaper.deleteSettingsScreen);
	}
}
