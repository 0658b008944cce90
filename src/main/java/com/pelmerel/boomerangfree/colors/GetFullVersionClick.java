package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.menu.ButtonClickListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

final class GetFullVersionClick extends ButtonClickListener {
	final SettingsMenuScreen screen;

	GetFullVersionClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onClick () {
		this.screen.wallpaper.platform.purchaseFullVersion();

		// State 0 is set only if the platform reports the purchase already applied when
		// purchaseFullVersion returns.
		if (this.screen.wallpaper.platform.isFullVersion()) {
			this.screen.wallpaper.setState(0);
		}
	}
}
