/*
 * Tap handler for the Load Settings entry of the settings menu; a tap switches the game to the
 * load settings screen.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class ShapeSettingsClick extends TapListener {
	final SettingsMenuScreen screen;

	ShapeSettingsClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onTap () {
		this.screen.game.setScreen(this.screen.game.loadSettingsScreen);
	}
}
