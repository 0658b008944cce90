/*
 * Drives the live wallpaper as a libGDX game with a single WallpaperScreen, built in create() from
 * the wallpaper atlas. The Android backend reports through previewStateChange whether it runs as a
 * preview. resume() uses that to pick which restart flag to check in the screen's preferences. A
 * raised flag is cleared and flushed, and then the screen reloads its saved settings.
 */
package com.pelmerel.boomerangfree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.pelmerel.boomerangfree.platform.WallpaperCallback;

/**
 * Runs the live wallpaper: one WallpaperScreen over the saved settings. When it resumes after the
 * menus raised the restart flag for its kind (preview or the wallpaper itself), it rebuilds from
 * the saved settings.
 */
public final class LiveWallpaperListener extends Game implements AndroidWallpaperListener {

	private final WallpaperCallback callback;
	/**
	 * False until the backend reports a preview; it chooses between the restartpreview and
	 * restartmain flags.
	 */
	private boolean preview;
	private TextureAtlas atlas;
	public WallpaperScreen wallpaper;

	public LiveWallpaperListener(WallpaperCallback callback) {
		this.callback = callback;
	}

	@Override
	public void create() {
		atlas = new TextureAtlas(Gdx.files.internal("data/wallpaper.atlas"));
		wallpaper = new WallpaperScreen(new SpriteBatch(), atlas.createSprite("1"), 1, callback,
				new OrthographicCamera());
		Gdx.gl.glEnable(GL20.GL_BLEND);
		setScreen(wallpaper);
	}

	@Override
	public void resume() {
		super.resume();
		String flag = preview ? "restartpreview" : "restartmain";
		Preferences preferences = wallpaper.preferences.preferences;
		// Clearing and flushing before the rebuild makes the next resume skip it unless the menus
		// raise the flag again.
		if (preferences.getBoolean(flag, false)) {
			preferences.putBoolean(flag, false);
			preferences.flush();
			wallpaper.rebuild();
		}
	}

	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
	}

	@Override
	public void previewStateChange(boolean isPreview) {
		preview = isPreview;
	}

	@Override
	public void iconDropped(int x, int y) {
	}
}
