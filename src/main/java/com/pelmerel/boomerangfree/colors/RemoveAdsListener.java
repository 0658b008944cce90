package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class RemoveAdsListener extends TapListener {

	RemoveAdsListener(MainMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final MainMenu owner;

	/**
	 * The tap is always recorded; upgradeLicense(0) runs only when licensed, and the screen stays,
	 * rebuilt without Remove Ads.
	 */
	@Override
	public final void onTap ( ) {
		owner.game.boomerangConfig.openFullVersionMarket();
		if (owner.game.boomerangConfig.isFullVersionInstalled()) {
			owner.game.upgradeLicense(0);
			owner.rebuildLayout();
		}
	}
}
