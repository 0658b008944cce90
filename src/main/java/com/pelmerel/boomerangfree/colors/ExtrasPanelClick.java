package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.menu.ButtonClickListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

/**
 * Opens the shape settings screen on click.
 */
final class ExtrasPanelClick extends ButtonClickListener {
	final SettingsMenuScreen screen;

	ExtrasPanelClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onClick () {
		this.screen.wallpaper.setScreen(this.screen.wallpaper.shapeSettingsScreen);
	}
}
