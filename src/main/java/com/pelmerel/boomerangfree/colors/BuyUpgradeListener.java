package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class BuyUpgradeListener extends TapListener {

	BuyUpgradeListener(PurchaseMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final PurchaseMenu owner;

	/**
	 * The tap is always recorded; the upgrade and the return to options happen only when
	 * isFullVersionInstalled() is true.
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
