/*
 * Switches from the main menu to the settings menu screen; the owner is kept, but only its game
 * reference is used.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class SettingsListener extends TapListener {

	SettingsListener(MainMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final MainMenu owner;

	@Override
	public final void onTap ( ) {
		owner.game.setScreen(owner.game.settingsMenuScreen);
	}
}
