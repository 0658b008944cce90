/*
 * Starts the Android entry points under Robolectric, with the GdxShadows standing in for a GPU and
 * a bound wallpaper engine, and checks which listener or menu each start leads to.
 */
package com.pelmerel.boomerangfree;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { GdxShadows.Graphics.class, GdxShadows.WallpaperEngine.class })
public class AndroidStartsTest {

	@Test
	public void launcherShowsTheStartMenuAndTheWallpapersSettingsButtonTheSettingsMenu() {
		PhoneJobsTest phone = new PhoneJobsTest();
		// A launcher start opens the start menu; the same test object is reused, and each start
		// builds a new activity.
		phone.start(new Intent(Intent.ACTION_MAIN));
		assertSame(phone.listener.startMenu, phone.listener.getScreen());
		phone.start(new Intent()); // the settings button names the activity alone
		assertSame(phone.listener.settingsMenuScreen, phone.listener.getScreen());
	}

	@Test
	public void wallpaperServiceRunsTheWallpaperListener() {
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		android.service.wallpaper.WallpaperService.Engine engine = service.onCreateEngine();
		// The test reads the listener back from the service only after the engine's surface has
		// been created.
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		assertTrue(service.getLiveWallpaper().getApplicationListener() instanceof LiveWallpaperListener);
	}
}
