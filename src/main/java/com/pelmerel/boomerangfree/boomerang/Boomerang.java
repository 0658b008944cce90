package com.pelmerel.boomerangfree.boomerang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

/**
 * A single boomerang with randomized properties, holding the SpriteBatch and Sprite used to draw it.
 */
public final class Boomerang
{
	/**
	 * All values are drawn once in randomizeProperties; angles are in degrees, converted with
	 * radiansPerDegree.
	 */
	public float x, y, speed, size, movementAngle, rotation, rotationSpeed;

	public boolean clockwise;

	public Color color = new Color();

	private SettingsStore preferences;

	// Minimum and maximum initial rotation.
	private int minInitialRotation, maxInitialRotation;
	// Minimum and maximum rotation speed.
	private int minRotationSpeed, maxRotationSpeed;
	// Minimum and maximum size.
	public int minSize, maxSize;
	// Minimum and maximum movement angle.
	private int minMovementAngle, maxMovementAngle;
	// Minimum and maximum movement speed.
	private int minMovementSpeed, maxMovementSpeed;
	// Minimum and maximum transparency, for shape compositing.
	private int minTransparency, maxTransparency;

	/**
	 * Degrees to radians factor, 2π / 360 ≈ 0.01745.
	 */
	public float radiansPerDegree = 2 * MathUtils.PI / 360;

	public SpriteBatch batch;
	public Sprite sprite;

	private Array palette;

	/**
	 * Constructor for a single boomerang.
	 * 
	 * @param batch
	 *            The spriteBatch to use to draw the boomerang.
	 * @param sprite
	 *            The sprite used to draw the boomerang.
	 */
	public Boomerang(final SpriteBatch batch, final Sprite sprite, final SettingsStore preferences)
	{
		this.batch = batch;
		this.sprite = sprite;
		this.preferences = preferences;

		minInitialRotation = preferences.settings.getMinInitialRotation();
		maxInitialRotation = preferences.settings.getMaxInitialRotation();
		minRotationSpeed = preferences.settings.getMinRotationSpeed();
		maxRotationSpeed = preferences.settings.getMaxRotationSpeed();
		minSize = preferences.settings.getMinSize();
		maxSize = preferences.settings.getMaxSize();
		minMovementAngle = preferences.settings.getMinMovementAngle();
		maxMovementAngle = preferences.settings.getMaxMovementAngle();
		minMovementSpeed = preferences.settings.getMinMovementSpeed();
		maxMovementSpeed = preferences.settings.getMaxMovementSpeed();
		minTransparency = preferences.settings.getMinTransparency();
		maxTransparency = preferences.settings.getMaxTransparency();

		// The array passed in may be replaced by the one the settings return, so only the returned
		// reference is kept.
		palette = new Array(false, 8, Color.class);
		palette = preferences.settings.getActiveColorPalette(palette);

		// Properties must be set before placement, since the X and Y ranges depend on size.
		randomizeProperties();

		randomizeX();
		randomizeY();
	}

	/**
	 * Places the boomerang at a random y.
	 */
	public final void randomizeY()
	{
		// Lower bound of minus size lets the boomerang start partly or fully off the bottom edge;
		// size 27 gives a range of -27 to screen height.
		y = MathUtils.random((0 - size), Gdx.graphics.getHeight());
	}

	/**
	 * Randomly places the boomerang along the x axis.
	 */
	public final void randomizeX()
	{
		// Same off-screen margin as randomizeY, on the left edge.
		x = MathUtils.random((0 - size), Gdx.graphics.getWidth());
	}

	/**
	 * Randomly set properties.
	 */
	public final void randomizeProperties()
	{
		// Generate random size, speed, and initial rotation.
		size = MathUtils.random((minSize * minSize) + 2, (maxSize * maxSize) + 2);

		// Speed is squared without an offset, so min 1 and max 10 give speeds from 1 to 100.
		speed = MathUtils.random((minMovementSpeed * minMovementSpeed), (maxMovementSpeed * maxMovementSpeed));

		movementAngle = MathUtils.random(minMovementAngle, maxMovementAngle);

		rotation = MathUtils.random(minInitialRotation, maxInitialRotation);

		rotationSpeed = MathUtils.random(minRotationSpeed, maxRotationSpeed);

		// Randomly pick a color from our colors array.
		color.set((Color) palette.random());

		// Generate a random transparency.
		color.a = preferences.settings.getRandomTransparency();

		clockwise = MathUtils.randomBoolean();
	}
}
