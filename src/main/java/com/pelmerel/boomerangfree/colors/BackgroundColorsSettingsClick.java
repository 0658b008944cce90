/*
 * Tap handler for the unlocked Background Colors entry of the settings menu; a tap switches the
 * game to its background colors screen.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class BackgroundColorsSettingsClick extends TapListener {
	final SettingsMenuScreen screen;
	
	BackgroundColorsSettingsClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}
	
	@Override
	public final void onTap () {
		this.screen.game.setScreen(this.screen.game.backgroundColorsScreen);
	}
}
