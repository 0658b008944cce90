package com.pelmerel.boomerangfree;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.pelmerel.boomerangfree.desktop.DesktopLauncher;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.TapListener;

/** Runs a listener in a real desktop window (under Xvfb) and steps it from the test thread. */
public final class Desktop {

	private static Thread loop;
	private static final CompletableFuture<Void> crashed = new CompletableFuture<>();

	/** Starts the listener with empty preferences and returns once it has been created. */
	public static <T extends ApplicationListener> T start(T listener) {
		new File(System.getProperty("user.home"), ".prefs/.prefs").delete();
		Gdx.app = null;
		loop = new Thread(() -> {
			try {
				new Lwjgl3Application(listener, DesktopLauncher.configuration());
			} catch (Throwable t) {
				crashed.obtrudeException(t);
			}
		});
		loop.start();
		frames(2);
		return listener;
	}

	/** Runs the step on the render thread between two frames and waits for it. */
	public static void run(Runnable step) {
		CompletableFuture<Void> done = new CompletableFuture<>();
		long deadline = System.currentTimeMillis() + 20000;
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
			CompletableFuture.anyOf(done, crashed).get(30, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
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
		for (EventListener l : button.container.getListeners()) {
			((TapListener) l).touchDown(null, 0, 0, 0, 0);
			((TapListener) l).touchUp(null, 0, 0, 0, 0);
		}
	}
}
