package com.pelmerel.boomerangfree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.pelmerel.boomerangfree.boomerang.Boomerang;
import com.pelmerel.boomerangfree.boomerang.BoomerangSwarm;
import com.pelmerel.boomerangfree.gradient.GradientMesh;
import com.pelmerel.boomerangfree.platform.WallpaperCallback;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

/**
 * The wallpaper itself: the gradient background with the swarm of boomerangs drifting and spinning
 * over it, drawn from the settings in preferences.
 */
public class WallpaperScreen implements Screen, InputProcessor {

	/** Position and packed colour straight through; the mesh is already in screen coordinates. */
	private static final String VERTEX_SHADER = "attribute vec4 a_position;\nattribute vec4 a_color;\n"
			+ "varying vec4 v_color;\nvoid main() {\n v_color = a_color;\n gl_Position = a_position;\n}\n";
	private static final String FRAGMENT_SHADER = "#ifdef GL_ES\nprecision mediump float;\n#endif\n"
			+ "varying vec4 v_color;\nvoid main() {\n gl_FragColor = v_color;\n}\n";

	public SpriteBatch batch;
	public SettingsStore preferences;
	/** Set when a subclass hands in its own preferences, which show() then draws instead of the saved ones. */
	public boolean resetPending;
	public int screenIndex;
	public BoomerangSwarm swarm;

	final Sprite sprite;
	final int speedMode;
	final WallpaperCallback callback;
	final OrthographicCamera camera;
	GradientMesh gradientMesh;
	ShaderProgram shader;

	public WallpaperScreen(SpriteBatch batch, Sprite sprite, int speedMode, WallpaperCallback callback,
			OrthographicCamera camera) {
		this.batch = batch;
		this.sprite = sprite;
		this.speedMode = speedMode;
		this.callback = callback;
		this.camera = camera;
	}

	@Override
	public void show() {
		// Keeps preferences a subclass handed in; otherwise the saved settings are read afresh.
		if (!resetPending) {
			preferences = new SettingsStore(speedMode);
		}
		build();
	}

	/** Reloads the saved settings and builds the gradient and the swarm from them again. */
	public void rebuild() {
		// The old mesh and shader are released before build() replaces them.
		hide();
		preferences = new SettingsStore(speedMode);
		build();
	}

	private void build() {
		shader = new ShaderProgram(VERTEX_SHADER, FRAGMENT_SHADER);
		gradientMesh = new GradientMesh(preferences);
		swarm = new BoomerangSwarm(preferences, batch, sprite, speedMode);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The gradient is drawn with its own shader before the batch begins, so it stays under
		// every boomerang.
		shader.bind();
		gradientMesh.mesh.render(shader, GL20.GL_TRIANGLE_STRIP);

		batch.begin();
		for (Boomerang b : swarm.boomerangs) {
			move(b, delta);
			// One sprite is shared by all boomerangs, so colour, bounds, origin and rotation are
			// set again for each. setOriginCenter follows setBounds so it turns about the centre
			// of the new size.
			sprite.setColor(b.color);
			sprite.setBounds(b.x, b.y, b.size, b.size);
			sprite.setOriginCenter();
			sprite.setRotation(b.rotation);
			sprite.draw(batch);
		}
		batch.end();
	}

	/**
	 * Moves and turns one boomerang by delta seconds. One that has left the screen gets new
	 * properties and comes back in just off the edge opposite to the one it left.
	 */
	static void move(Boomerang b, float delta) {
		// The angle is in degrees and speed is per second. For example, angle 0, speed 100 and
		// delta 0.016 move x right by 1.6.
		b.x += MathUtils.cos(b.movementAngle * b.radiansPerDegree) * b.speed * delta;
		b.y += MathUtils.sin(b.movementAngle * b.radiansPerDegree) * b.speed * delta;
		b.rotation += (b.clockwise ? -b.rotationSpeed : b.rotationSpeed) * delta;

		int width = Gdx.graphics.getWidth(), height = Gdx.graphics.getHeight();
		// A boomerang counts as out only once it is wholly off: x past width, or x + size below 0.
		boolean outLeft = b.x < -b.size, outRight = b.x > width;
		boolean outBottom = b.y < -b.size, outTop = b.y > height;
		// A horizontal exit is checked first, so one leaving through a corner re-enters from a
		// side.
		if (outLeft || outRight) {
			b.randomizeProperties();
			b.randomizeY();
			// The new x sits exactly on the boundary, which neither test counts as out, so it is
			// not reset again on the next frame.
			b.x = outLeft ? width : -b.size;
		} else if (outBottom || outTop) {
			b.randomizeProperties();
			b.randomizeX();
			b.y = outBottom ? height : -b.size;
		}
	}

	@Override
	public void resize(int width, int height) {
		// The projection follows the screen size in pixels, matching the bounds used in move().
		camera.setToOrtho(false, width, height);
		batch.setProjectionMatrix(camera.combined);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	/** Releases the mesh and shader; show() or rebuild() makes them again. */
	@Override
	public void hide() {
		// hide() may run more than once, from rebuild(), hide and dispose(). The null check keeps
		// the mesh and shader, which are made together, from being disposed twice.
		if (gradientMesh != null) {
			gradientMesh.mesh.dispose();
			shader.dispose();
			gradientMesh = null;
		}
	}

	@Override
	public void dispose() {
		hide();
	}

	/**
	 * The screen handles no input; every event is left unhandled.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
