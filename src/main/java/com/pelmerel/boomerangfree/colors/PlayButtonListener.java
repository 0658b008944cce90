package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/**
 * Every tap is recorded; upgradeLicense(0) runs only when isFullVersionInstalled() is true, and the screen
 * does not change: it is rebuilt with what the full version unlocks.
 */
final class PlayButtonListener extends TapListener {

	PlayButtonListener(ShapeColorSettingsMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final ShapeColorSettingsMenu owner;

	@Override
	public final void onTap ( ) {
		owner.game.boomerangConfig.openFullVersionMarket();
		if (owner.game.boomerangConfig.isFullVersionInstalled()) {
			owner.game.upgradeLicense(0);
			owner.rebuildLayout();
		}
	}
}
