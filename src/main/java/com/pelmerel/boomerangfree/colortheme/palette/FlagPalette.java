package com.pelmerel.boomerangfree.colortheme.palette;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.colortheme.ColorListBase;

/**
 * A palette of reds, whites, and black.
 */
public final class FlagPalette extends ColorListBase
{
	/**
	 * Sets up this specific set of colors.
	 */
	public FlagPalette()
	{
		// Channels use 0 to 1 floats; 255-based values are divided by 255, all opaque.
		colors.add(new Color(1, 0, 24f / 255f, 1));
		colors.add(new Color(253f / 255f, 252f / 255f, 253f / 255f, 1));
		colors.add(new Color(0, 0, 0, 1));
		colors.add(new Color(1, 251f / 255f, 251f / 255f, 1));
		colors.add(new Color(254f / 255f, 0, 0, 1));
	}
}
