package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.menu.ButtonClickListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

final class UnlockRandomThemesClick extends ButtonClickListener {
	final SettingsMenuScreen screen;

	UnlockRandomThemesClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onClick () {
		this.screen.wallpaper.platform.purchaseFullVersion();
		// The same purchase flow as the other unlock listeners; state 0 is set only on a confirmed
		// full version.
		if (this.screen.wallpaper.platform.isFullVersion()) {
			this.screen.wallpaper.setState(0);
		}
	}
}
