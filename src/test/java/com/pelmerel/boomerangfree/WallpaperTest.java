/*
 * Runs the live wallpaper listener on the desktop and checks that it draws the saved gradient,
 * moves every boomerang, wraps boomerangs that leave the screen, scales sizes for a speed factor,
 * and rebuilds on resume only when the matching flag is set.
 */
package com.pelmerel.boomerangfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Pixmap;
import com.pelmerel.boomerangfree.boomerang.Boomerang;
import com.pelmerel.boomerangfree.boomerang.BoomerangSwarm;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WallpaperTest {

	LiveWallpaperListener wallpaper;

	@Before
	public void start() {
		// There is no platform callback, as in the launcher's wallpaper mode but without
		// DesktopPlatform.
		wallpaper = Desktop.start(new LiveWallpaperListener(null));
	}

	@After
	public void stop() throws InterruptedException {
		Desktop.stop();
	}

	@Test
	public void drawsTheSavedGradientAndMovesTheSwarm() {
		// The array is taken once, so the positions are compared on the same boomerang objects
		// after ten frames.
		Boomerang[] swarm = wallpaper.wallpaper.swarm.boomerangs;
		int amount = wallpaper.wallpaper.preferences.settings.getAmountOfShapes();
		assertEquals(amount * amount, swarm.length);
		float[] x = new float[swarm.length], y = new float[swarm.length];
		Desktop.run(() -> {
			for (int i = 0; i < swarm.length; i++) {
				x[i] = swarm[i].x;
				y[i] = swarm[i].y;
			}
		});
		Desktop.frames(10);
		Desktop.run(() -> {
			int moved = 0;
			for (int i = 0; i < swarm.length; i++)
				if (swarm[i].x != x[i] || swarm[i].y != y[i])
					moved++;
			// Each boomerang must have changed x or y.
			assertEquals(swarm.length, moved);

			// The frame is read bottom row first.
			wallpaper.render();
			Pixmap frame = Pixmap.createFromFrameBuffer(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight());
			// The top row of the screen, last in the pixmap, must match the top colour for more
			// than half of the share; the first row must match the bottom colour.
			assertTrue(Desktop.share(frame, frame.getHeight() - 1, true, wallpaper.wallpaper.preferences.settings.getTopColor()) > 0.5f);
			assertTrue(Desktop.share(frame, 0, true, wallpaper.wallpaper.preferences.settings.getBottomColor()) > 0.5f);
			frame.dispose();
		});
	}

	@Test
	public void tripleSpeedEnlargesTheFactorySizesOnce() {
		Desktop.run(() -> {
			WallpaperScreen shown = wallpaper.wallpaper;
			// The third argument is the speed factor, 3 here.
			WallpaperScreen fast = new WallpaperScreen(shown.batch, shown.sprite, 3, null, shown.camera);
			fast.show();
			int factory = new SettingsStore(Gdx.files.internal("data/settings.dat").readString()).settings.getMaxSize();
			// The factory max size is multiplied by the eighth root of 5.4, about 1.235, and
			// truncated. A factory max of 10 would give 12.
			assertEquals((int) (factory * Math.sqrt(Math.sqrt(Math.sqrt(5.4f)))), fast.preferences.settings.getMaxSize());
			fast.dispose();
		});
	}

	@Test
	public void aBoomerangThatLeavesComesBackFromTheOppositeEdge() {
		Desktop.run(() -> {
			Boomerang b = wallpaper.wallpaper.swarm.boomerangs[0];
			int width = Gdx.graphics.getWidth(), height = Gdx.graphics.getHeight();
			// Leaving past the right edge places the boomerang just off the left edge, with y
			// somewhere from -size to the height. Each other edge wraps to the opposite one in the
			// same way.
			b.x = width + 1;
			WallpaperScreen.move(b, 0);
			assertEquals(-b.size, b.x, 0);
			assertTrue(b.y >= -b.size && b.y <= height);

			b.x = -b.size - 1;
			WallpaperScreen.move(b, 0);
			assertEquals(width, b.x, 0);

			b.y = height + 1;
			WallpaperScreen.move(b, 0);
			assertEquals(-b.size, b.y, 0);
			assertTrue(b.x >= -b.size && b.x <= width);

			b.y = -b.size - 1;
			WallpaperScreen.move(b, 0);
			assertEquals(height, b.y, 0);

			// Still inside: only moved.
			b.x = 10;
			b.y = 10;
			float size = b.size;
			WallpaperScreen.move(b, 0);
			assertEquals(10, b.x, 0);
			assertEquals(size, b.size, 0);
		});
	}

	@Test
	public void resumeRebuildsOnlyWhenTheFlagOfItsKindIsRaised() {
		Desktop.run(() -> {
			Preferences flags = wallpaper.wallpaper.preferences.preferences;
			BoomerangSwarm swarm = wallpaper.wallpaper.swarm;
			// Only the preview flag is raised while not in preview, so resume keeps the swarm.
			flags.putBoolean("restartpreview", true);
			wallpaper.resume();
			assertSame(swarm, wallpaper.wallpaper.swarm);

			// The main flag makes resume rebuild the swarm and clear the flag.
			flags.putBoolean("restartmain", true);
			wallpaper.resume();
			assertNotSame(swarm, wallpaper.wallpaper.swarm);
			assertFalse(flags.getBoolean("restartmain"));

			swarm = wallpaper.wallpaper.swarm;
			// In preview, the preview flag still set from above now triggers a rebuild and is
			// cleared.
			wallpaper.previewStateChange(true);
			wallpaper.resume();
			assertNotSame(swarm, wallpaper.wallpaper.swarm);
			assertFalse(flags.getBoolean("restartpreview"));
		});
	}
}
