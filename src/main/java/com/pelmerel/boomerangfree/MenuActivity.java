package com.pelmerel.boomerangfree;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.pelmerel.boomerangfree.menu.WallpaperListener;
import com.pelmerel.boomerangfree.platform.WallpaperContext;

/**
 * The menus. The launcher icon opens the start menu, the wallpaper's settings button the settings
 * menu, and a present link the import of the settings it carries.
 */
public final class MenuActivity extends AndroidApplication {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WallpaperContext platform = new WallpaperContext(this);
		String link = getIntent().getDataString();
		// A link starting with this prefix carries saved settings; everything after the prefix
		// goes to the listener for import.
		String prefix = "http://www.studio.example" + getString(R.string.short_app_name);
		// 1: this is the free version; the listener reads the stored licence itself.
		WallpaperListener listener = link != null && link.startsWith(prefix)
				? new WallpaperListener(platform, 1, link.substring(prefix.length()))
				: new WallpaperListener(platform, 1, Intent.ACTION_MAIN.equals(getIntent().getAction()));
		initialize(listener, new AndroidApplicationConfiguration());
	}
}
