package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class GetMoreThemesListener extends TapListener {

	GetMoreThemesListener(ColorThemeMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final ColorThemeMenu owner;

	@Override
	public final void onTap ( ) {
		// Type 1 goes straight to the purchase menu without recording; other types record the tap
		// and upgrade only when licensed.
		if (owner.game.licenseType == 1) {
			owner.game.setScreen(owner.game.purchaseMenu);
		}
		else {
			owner.game.boomerangConfig.openFullVersionMarket();
			if (owner.game.boomerangConfig.isFullVersionInstalled()) {
				owner.game.upgradeLicense(0);
				owner.game.setScreen(owner.game.colorThemeMenu);
			}
		}
	}
}
