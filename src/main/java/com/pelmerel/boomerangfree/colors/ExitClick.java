package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.pelmerel.boomerangfree.colors.menu.ButtonClickListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

final class ExitClick extends ButtonClickListener {
	final SettingsMenuScreen screen;

	ExitClick (SettingsMenuScreen screen, WallpaperListener wallpaper) {
		super(wallpaper);
		this.screen = screen;
	}

	@Override
	public final void onClick () {
		// saves settings and exits app when running a desktop app
		if (Gdx.app.getType() == ApplicationType.Desktop) {
			// Preferences are saved before exit, so the current settings are kept.
			this.screen.wallpaper.platform.savePreferences(this.screen.wallpaper.settings,
				this.screen.wallpaper.settings.getPreferences("savedpreferences"));
			Gdx.app.exit();
		} else {
			this.screen.wallpaper.setScreen(this.screen.wallpaper.presentScreen);
		}
	}
}
