package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.menu.ButtonClickListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

/**
 * Opens the movement settings screen on click.
 */
final class ShapeSettingsPanelClick extends ButtonClickListener {
	final SettingsMenuScreen screen;

	ShapeSettingsPanelClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onClick () {
		this.screen.wallpaper.setScreen(this.screen.wallpaper.movementSettingsScreen);
	}
}
