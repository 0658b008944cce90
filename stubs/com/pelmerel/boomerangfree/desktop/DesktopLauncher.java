package com.pelmerel.boomerangfree.desktop;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.pelmerel.boomerangfree.LiveWallpaperListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/**
 * Desktop stand-in for the phone: opens a portrait window running the program's own classes, as
 * the Android activity and wallpaper service would. No argument: the launcher icon's start menu;
 * "settings": the wallpaper's settings button; "import TEXT": a present link carrying TEXT;
 * "wallpaper": the live wallpaper itself. SPACE is the back key.
 */
public final class DesktopLauncher {

	public static void main(String[] args) {
		new Lwjgl3Application(listener(args), configuration());
	}

	public static ApplicationListener listener(String[] args) {
		DesktopPlatform platform = new DesktopPlatform();
		String mode = args.length > 0 ? args[0] : "";
		switch (mode) {
			case "settings":
				return new WallpaperListener(platform, 1, false);
			case "import":
				return new WallpaperListener(platform, 1, args[1]);
			case "wallpaper":
				return new LiveWallpaperListener(platform);
			default:
				return new WallpaperListener(platform, 1, true);
		}
	}

	public static Lwjgl3ApplicationConfiguration configuration() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Boomerang Free");
		config.setWindowedMode(480, 800);
		config.disableAudio(true);
		return config;
	}
}
