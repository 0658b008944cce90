package com.pelmerel.boomerangfree.platform;

import com.pelmerel.boomerangfree.preferences.SettingsStore;

/**
 * What the menus ask of the platform they run on: the market, social pages, the wallpaper chooser,
 * sharing and the full-version check.
 */
public interface WallpaperCallback {

	void openMarketSearch();

	void shareApp( SettingsStore preferences, String type );

	void openFullVersionMarket();

	void openTwitter();

	void openFacebook();

	/**
	 * The menus ask this right after opening the full version's market page.
	 */
	boolean isFullVersionInstalled();

	void openWallpaperChooser();

	void openMarketPage();

	void captureScreenshot();

	void shareScreenshot();
}
