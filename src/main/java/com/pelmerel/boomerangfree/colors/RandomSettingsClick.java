/*
 * Tap handler for the Take Screenshot entry of the settings menu; a tap switches the game to the
 * screenshot screen.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class RandomSettingsClick extends TapListener {
	final SettingsMenuScreen screen;

	RandomSettingsClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onTap () {
		this.screen.game.setScreen(this.screen.game.screenshotScreen);
	}
}
