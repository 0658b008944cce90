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
 * "wallpaper": the live wallpaper itself. SPACE is the back key. Minimizing the window pauses the
 * program and restoring it resumes it, as leaving and coming back to the phone's screen would.
 */
public final class DesktopLauncher {

	public static void main(String[] args) {
		new Lwjgl3Application(new PhoneLifecycle(listener(args)), configuration());
	}

	/**
	 * LWJGL3 goes on rendering a minimized window after pause(); the phone renders nothing between
	 * pause() and resume(), and the program's listeners rely on that.
	 */
	static final class PhoneLifecycle implements ApplicationListener {

		private final ApplicationListener listener;
		private boolean paused;

		PhoneLifecycle(ApplicationListener listener) {
			this.listener = listener;
		}

		@Override
		public void create() {
			listener.create();
		}

		@Override
		public void resize(int width, int height) {
			listener.resize(width, height);
		}

		@Override
		public void render() {
			if (!paused) {
				listener.render();
			}
		}

		@Override
		public void pause() {
			paused = true;
			listener.pause();
		}

		@Override
		public void resume() {
			listener.resume();
			paused = false;
		}

		@Override
		public void dispose() {
			listener.dispose();
		}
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
