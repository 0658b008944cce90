package com.pelmerel.boomerangfree.boomerang;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

/**
 * Provides a group of boomerangs to draw.
 */
public final class BoomerangSwarm
{
	/**
	 * Count is the square of the shape setting, so setting 10 gives 100 boomerangs.
	 */
	public Boomerang[] boomerangs;

	BoomerangRandomizer randomizer;

	/**
	 * Creates and places the boomerangs for the swarm.
	 * 
	 * 
	 * @param speedMode
	 *            Triple speed mode or not?
	 */
	public BoomerangSwarm(	final SettingsStore preferences,
							final SpriteBatch batch,
							final Sprite sprite,
							final int speedMode)
	{
		// The store's randomizer, which applied any triple-speed size change when the settings were
		// loaded; building another would apply it again.
		randomizer = preferences.randomizer;

		boomerangs = new Boomerang[preferences.settings.getAmountOfShapes() * preferences.settings.getAmountOfShapes()];

		for (int i = 0; i < boomerangs.length; i++)
		{
			// Every boomerang shares the same batch and sprite; only its own properties differ.
			boomerangs[i] = new Boomerang(batch, sprite, preferences);
		}
	}
}
