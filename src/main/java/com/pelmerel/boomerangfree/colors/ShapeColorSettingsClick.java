/*
 * Tap handler for the Shape Color Settings entry of the settings menu; a tap switches the game to
 * the shape color screen.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class ShapeColorSettingsClick extends TapListener {
	final SettingsMenuScreen screen;
	
	ShapeColorSettingsClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}
	
	@Override
	public final void onTap () {
		this.screen.game.setScreen(this.screen.game.shapeColorScreen);
	}
}
