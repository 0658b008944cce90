package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.menu.ButtonClickListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

/**
 * Opens the background colors screen on click.
 */
final class BackgroundColorsSettingsClick extends ButtonClickListener {
	final SettingsMenuScreen screen;
	
	BackgroundColorsSettingsClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}
	
	@Override
	public final void onClick () {
		this.screen.wallpaper.setScreen(this.screen.wallpaper.backgroundColorsScreen);
	}
}
