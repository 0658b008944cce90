package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class GetFullVersionClick extends TapListener {
	final SettingsMenuScreen screen;

	GetFullVersionClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onTap () {
		this.screen.game.boomerangConfig.openFullVersionMarket();

		// State 0 is set only if the platform reports the purchase already applied when
		// openFullVersionMarket returns.
		if (this.screen.game.boomerangConfig.isFullVersionInstalled()) {
			this.screen.game.upgradeLicense(0);
		}
	}
}
