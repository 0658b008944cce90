package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.menu.ButtonClickListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

final class UnlockShapeColorsClick extends ButtonClickListener {
	final SettingsMenuScreen screen;

	UnlockShapeColorsClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onClick () {
		this.screen.wallpaper.platform.purchaseFullVersion();

		// The same purchase flow as GetFullVersionClick; state 0 is set only when the full version
		// is confirmed.
		if (this.screen.wallpaper.platform.isFullVersion()) {
			this.screen.wallpaper.setState(0);
		}
	}
}
