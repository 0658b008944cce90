package com.pelmerel.boomerangfree;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.pelmerel.boomerangfree.desktop.DesktopLauncher;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.TapListener;

/** Runs a listener in a real desktop window (under Xvfb) and steps it from the test thread. */
public final class Desktop {

	private static Thread loop;
	private static CompletableFuture<Void> crashed;

	/** Starts the listener with empty preferences and returns once it has been created. */
	public static <T extends ApplicationListener> T start(T listener) {
		// Each start begins with no stored preferences.
		new File(System.getProperty("user.home"), ".prefs/.prefs").delete();
		// Cleared so run() waits for the new application to set Gdx.app, instead of posting to the
		// previous one.
		Gdx.app = null;
		// Kept in a local so this loop's crash completes its own future, even after a later start
		// replaces crashed.
		CompletableFuture<Void> crash = crashed = new CompletableFuture<>();
		loop = new Thread(() -> {
			try {
				new Lwjgl3Application(listener, DesktopLauncher.configuration());
			} catch (Throwable t) {
				// A crash of the loop fails every run() that is waiting.
				crash.obtrudeException(t);
			}
		});
		loop.start();
		// Runnables run only after create(), so two posted steps mean the listener is created
		// before it is returned.
		frames(2);
		return listener;
	}

	/** Runs the step on the render thread between two frames and waits for it. */
	public static void run(Runnable step) {
		CompletableFuture<Void> done = new CompletableFuture<>();
		long deadline = System.currentTimeMillis() + 20000;
		// Gdx.app is set on the loop thread. The wait spins for up to 20 seconds; if it is still
		// null, the next line throws.
		while (Gdx.app == null && System.currentTimeMillis() < deadline)
			Thread.onSpinWait();
		Gdx.app.postRunnable(() -> {
			try {
				step.run();
				done.complete(null);
			} catch (Throwable t) {
				done.completeExceptionally(t);
			}
		});
		try {
			// Returns when the step ends or the loop crashes. After 30 seconds it fails the test.
			CompletableFuture.anyOf(done, crashed).get(30, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			// The step's own failure surfaces as the cause.
			throw new AssertionError(e.getCause());
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	public static void frames(int count) {
		for (int i = 0; i < count; i++)
			run(() -> { });
	}

	/** Closes the window and waits for the loop to end. */
	public static void stop() throws InterruptedException {
		run(() -> Gdx.app.exit());
		loop.join(20000);
	}

	/** Presses and releases a menu entry, as a finger would. */
	public static void tap(MenuButton button) {
		// Every listener on the container is taken to be a TapListener. Each gets a touch down and
		// then up, with a null event at 0, 0.
		for (EventListener l : button.container.getListeners()) {
			((TapListener) l).touchDown(null, 0, 0, 0, 0);
			((TapListener) l).touchUp(null, 0, 0, 0, 0);
		}
	}

	/** The entry of a menu with this label. */
	public static MenuButton entry(MenuScreen menu, String name) {
		for (Object b : menu.buttons)
			if (name.equals(((MenuButton) b).name))
				return (MenuButton) b;
		throw new AssertionError(name + " not on " + menu.getClass().getSimpleName());
	}

	/** Share of the pixels along a row (or a column) of the frame that show the colour. */
	public static float share(Pixmap frame, int at, boolean row, Color color) {
		int hits = 0, length = row ? frame.getWidth() : frame.getHeight();
		Color pixel = new Color();
		for (int i = 0; i < length; i++) {
			Color.rgba8888ToColor(pixel, row ? frame.getPixel(i, at) : frame.getPixel(at, i));
			// Ignores alpha; the channel differences must sum to under 0.03.
			if (Math.abs(pixel.r - color.r) + Math.abs(pixel.g - color.g) + Math.abs(pixel.b - color.b) < 0.03f)
				hits++;
		}
		// For example, 60 matching pixels out of 80 give 0.75.
		return hits / (float) length;
	}
}
