package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.menu.ButtonClickListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

/**
 * Opens the shape color screen.
 */
final class ShapeColorSettingsClick extends ButtonClickListener {
	final SettingsMenuScreen screen;
	
	ShapeColorSettingsClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}
	
	@Override
	public final void onClick () {
		this.screen.wallpaper.setScreen(this.screen.wallpaper.shapeColorScreen);
	}
}
