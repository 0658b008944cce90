package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

final class TwitterListener extends TapListener {

	TwitterListener(PurchaseMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final PurchaseMenu owner;

	/**
	 * Always records the tap and returns to options; upgradeLicense(2) runs only when isLicensed()
	 * is false.
	 */
	@Override
	public final void onTap ( ) {
		owner.game.boomerangConfig.recordTwitter();
		if (!owner.game.boomerangConfig.isLicensed()) {
			owner.game.upgradeLicense(2);
		}
		owner.game.showScreen(owner.game.optionsScreen);
	}
}
