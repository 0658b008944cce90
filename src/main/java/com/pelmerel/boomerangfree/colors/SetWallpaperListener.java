/*
 * Asks the platform layer to open the wallpaper chooser from the main menu; no screen or
 * preference changes here.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class SetWallpaperListener extends TapListener {

	SetWallpaperListener(MainMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final MainMenu owner;

	@Override
	public final void onTap ( ) {
		owner.game.boomerangConfig.openWallpaperChooser();
	}
}
