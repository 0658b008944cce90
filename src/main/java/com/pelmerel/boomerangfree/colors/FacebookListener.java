package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class FacebookListener extends TapListener {

	FacebookListener(PurchaseMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final PurchaseMenu owner;

	/**
	 * Always records the tap and returns to options; upgradeLicense(2) runs only when isFullVersionInstalled()
	 * is false.
	 */
	@Override
	public final void onTap ( ) {
		owner.game.boomerangConfig.openFacebook();
		if (!owner.game.boomerangConfig.isFullVersionInstalled()) {
			owner.game.upgradeLicense(2);
		}
		owner.game.setScreen(owner.game.colorThemeMenu);
	}
}
