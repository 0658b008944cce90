package com.pelmerel.boomerangfree.boomerang;

import com.badlogic.gdx.math.MathUtils;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

/**
 * Sets up new generation settings, using a higher min and max size if in triple speed mode. Also provides methods to
 * randomize various aspects of the swarm.
 */
public final class BoomerangRandomizer extends SettingsBase
{
	/**
	 * Sets up settings based on a speedMode.
	 */
	public BoomerangRandomizer(final SettingsStore preferences, final int speedMode)
	{
		// Changes below write to the shared saved settings, not a private copy.
		super(preferences);

		// Speed mode 3 is triple speed.
		if (speedMode == 3)
		{
			// The eighth root of 5.4 is about 1.234, so min size 4 becomes 4; sizes are squared
			// later, making the area factor about 1.52.
			settings.setMinSize((int) (settings.getMinSize() * Math.sqrt(Math.sqrt(Math.sqrt(5.4f)))));
			// Integer truncation means a max size of 1 or 2 stays unchanged.
			settings.setMaxSize((int) (settings.getMaxSize() * Math.sqrt(Math.sqrt(Math.sqrt(5.4f)))));
		}
	}

	/**
	 * Randomizes all settings.
	 */
	public final void randomizeSettings()
	{
		settings.setMinInitialRotation(MathUtils.random(0, 360));
		// Each max is drawn from min up to the limit, so min never exceeds max.
		settings.setMaxInitialRotation(MathUtils.random(settings.getMinInitialRotation(), 360));
		settings.setMinRotationSpeed(MathUtils.random(-10, 10));
		settings.setMaxRotationSpeed(MathUtils.random(settings.getMinRotationSpeed(), 10));
		// Squared later, so 1 to 10 gives 1 to 100 shapes.
		settings.setAmountOfShapes(MathUtils.random(1, 10));
		settings.setMinSize(MathUtils.random(1, 10));
		settings.setMaxSize(MathUtils.random(settings.getMinSize(), 10));
		settings.setMinMovementSpeed(MathUtils.random(1, 10));
		settings.setMaxMovementSpeed(MathUtils.random(settings.getMinMovementSpeed(), 10));
		settings.setMinMovementAngle(MathUtils.random(0, 360));
		settings.setMaxMovementAngle(MathUtils.random(settings.getMinMovementAngle(), 360));
		// Capped at 98 on both ends.
		settings.setMinTransparency(MathUtils.random(0, 98));
		settings.setMaxTransparency(MathUtils.random(settings.getMinTransparency(), 98));
	}
}
