/*
 * Tap handler for the Give Present to a Friend entry: on desktop it hands the preferences to
 * shareApp and quits the app, and on any other platform it opens the gift screen.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class ExitClick extends TapListener {
	final SettingsMenuScreen screen;

	ExitClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onTap () {
		// saves settings and exits app when running a desktop app
		if (Gdx.app.getType() == ApplicationType.Desktop) {
			// shareApp gets the preferences object and the string stored under the
			// savedpreferences key.
			this.screen.game.boomerangConfig.shareApp(this.screen.game.preferences,
				this.screen.game.preferences.getStringPreference("savedpreferences"));
			Gdx.app.exit();
		} else {
			// Every platform type other than Desktop lands here.
			this.screen.game.setScreen(this.screen.game.giftScreen);
		}
	}
}
