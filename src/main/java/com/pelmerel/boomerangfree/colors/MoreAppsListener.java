/*
 * Opens the platform's market search from the main menu; the screen does not change and no license
 * state is read.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class MoreAppsListener extends TapListener {

	MoreAppsListener(MainMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final MainMenu owner;

	@Override
	public final void onTap ( ) {
		owner.game.boomerangConfig.openMarketSearch();
	}
}
