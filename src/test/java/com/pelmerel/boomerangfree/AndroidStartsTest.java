package com.pelmerel.boomerangfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.pelmerel.boomerangfree.menu.WallpaperListener;
import com.pelmerel.boomerangfree.platform.WallpaperContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { GdxShadows.Graphics.class, GdxShadows.WallpaperEngine.class })
public class AndroidStartsTest {

	@Test
	public void giftLinkHandsItsSettingsToTheMenus() {
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example/boomerangfree/AbC+/9="));
		MenuActivity activity = Robolectric.buildActivity(MenuActivity.class, link).create().get();
		WallpaperListener listener = (WallpaperListener) activity.getApplicationListener();
		assertEquals("AbC+/9=", listener.languageCode);
		assertTrue(listener.boomerangConfig instanceof WallpaperContext);
	}

	@Test
	public void wallpaperServiceRunsTheWallpaperListener() {
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		android.service.wallpaper.WallpaperService.Engine engine = service.onCreateEngine();
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		assertTrue(service.getLiveWallpaper().getApplicationListener() instanceof LiveWallpaperListener);
	}
}
