package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class BuyListener extends TapListener {

	BuyListener(PurchaseMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final PurchaseMenu owner;

	/**
	 * Always recorded; the upgrade to 0 and the switch to options happen only when isFullVersionInstalled() is
	 * true.
	 */
	@Override
	public final void onTap ( ) {
		owner.game.boomerangConfig.openFullVersionMarket();
		if (owner.game.boomerangConfig.isFullVersionInstalled()) {
			owner.game.upgradeLicense(0);
			owner.game.setScreen(owner.game.colorThemeMenu);
		}
	}
}
