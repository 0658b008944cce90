package com.pelmerel.boomerangfree.desktop;

import java.util.zip.Deflater;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.pelmerel.boomerangfree.platform.WallpaperCallback;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

/**
 * Desktop stand-in for the Android platform (WallpaperContext): there is no market, Facebook,
 * Twitter, wallpaper chooser or share sheet here, so each call prints one line saying what the
 * phone would open or share. No full version is installed on this machine. A screenshot is saved
 * as a PNG file.
 */
public final class DesktopPlatform implements WallpaperCallback {

	FileHandle screenshot;

	@Override
	public void openMarketSearch() {
		System.out.println("market: search for the studio's apps");
	}

	@Override
	public void shareApp(SettingsStore preferences, String type) {
		System.out.println("share: \"" + type + "\" with the saved settings "
				+ preferences.getStringPreference("savedpreferences"));
	}

	@Override
	public void openFullVersionMarket() {
		System.out.println("market: the full version's page");
	}

	@Override
	public void openTwitter() {
		System.out.println("twitter: the studio's page");
	}

	@Override
	public void openFacebook() {
		System.out.println("facebook: the studio's page");
	}

	@Override
	public boolean isFullVersionInstalled() {
		return false;
	}

	@Override
	public void openWallpaperChooser() {
		System.out.println("wallpaper chooser: live wallpapers");
	}

	@Override
	public void openMarketPage() {
		System.out.println("market: this app's page");
	}

	@Override
	public void captureScreenshot() {
		Pixmap pixmap = Pixmap.createFromFrameBuffer(0, 0, Gdx.graphics.getBackBufferWidth(),
				Gdx.graphics.getBackBufferHeight());
		screenshot = Gdx.files.local("screenshot.png");
		PixmapIO.writePNG(screenshot, pixmap, Deflater.DEFAULT_COMPRESSION, true);
		pixmap.dispose();
	}

	@Override
	public void shareScreenshot() {
		System.out.println("share: screenshot " + screenshot.file().getAbsolutePath());
	}
}
