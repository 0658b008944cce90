/*
 * Android's entry point for the wallpaper: when the backend creates its application, it hands it a
 * LiveWallpaperListener whose platform calls go through a WallpaperContext on this service.
 */
package com.pelmerel.boomerangfree;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.pelmerel.boomerangfree.platform.WallpaperContext;

/**
 * The live wallpaper service Android binds to.
 */
public final class LiveWallpaperService extends AndroidLiveWallpaperService {

	@Override
	public void onCreateApplication() {
		super.onCreateApplication();
		initialize(new LiveWallpaperListener(new WallpaperContext(this)), new AndroidApplicationConfiguration());
	}
}
