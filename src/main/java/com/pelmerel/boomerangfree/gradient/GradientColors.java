package com.pelmerel.boomerangfree.gradient;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

/**
 * A gradient defined by 2 colors: top and bottom.
 */
public final class GradientColors
{
	public final Color topColor = new Color();
	public final Color bottomColor = new Color();

	public SettingsStore preferences;

	public boolean flipped = true;

	public GradientColors(final SettingsStore preferences)
	{
		this.preferences = preferences;
	}

	/**
	 * Takes the top and bottom colors from the loaded settings.
	 */
	public final void applySettings()
	{
		topColor.set(preferences.settings.getTopColor());
		bottomColor.set(preferences.settings.getBottomColor());
	}

	/**
	 * Randomize the top and bottom colors and save them to the settings.
	 */
	public final void randomize()
	{
		// Scratch color reused for both picks, so each must be copied into the fields before the
		// next random set overwrites it.
		final Color color = new Color();

		color.set(	MathUtils.random(0f, 1f),
					MathUtils.random(0f, 1f),
					MathUtils.random(0f, 1f),
					1f);
		bottomColor.set(color.r, color.g, color.b, 1f);
		// The persisted value is taken from the scratch color, not the field, though both hold the
		// same components here.
		preferences.settings.setBottomColor(color);

		color.set(	MathUtils.random(0f, 1f),
					MathUtils.random(0f, 1f),
					MathUtils.random(0f, 1f),
					1f);
		topColor.set(color.r, color.g, color.b, 1f);
		preferences.settings.setTopColor(color);

		// Decides which diagonal the gradient runs along; not saved here, only kept in memory.
		flipped = MathUtils.randomBoolean();
	}

	/***
	 * Sets and saves the bottom color.
	 */
	public final void setBottomRgb(final float r, final float g, final float b)
	{
		// Alpha is always forced to 1, so callers can't make the background translucent.
		bottomColor.set(r, g, b, 1f);
		preferences.settings.setBottomColor(bottomColor);
	}

	/***
	 * Sets and saves the top color.
	 */
	public final void setTopRgb(final float r, final float g, final float b)
	{
		// The whole field is passed to the settings store after setting it, so the saved color
		// matches what is drawn.
		topColor.set(r, g, b, 1f);
		preferences.settings.setTopColor(topColor);
	}
}
