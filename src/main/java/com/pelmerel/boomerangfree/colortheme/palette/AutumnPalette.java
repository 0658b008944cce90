package com.pelmerel.boomerangfree.colortheme.palette;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.colortheme.ColorListBase;

/**
 * A palette of dark reds, browns, ochre, and green.
 */
public final class AutumnPalette extends ColorListBase
{
	/**
	 * Sets up this specific set of colors.
	 */
	public AutumnPalette()
	{
		// Channels are 0 to 255 divided by 255 to fit the 0 to 1 range Color expects, all fully
		// opaque.
		colors.add(new Color(42f / 255f, 0 / 255f, 0 / 255f, 1));
		colors.add(new Color(112f / 255f, 54f / 255f, 0 / 255f, 1));
		colors.add(new Color(162f / 255f, 133f / 255f, 47f / 255f, 1));
		colors.add(new Color(44f / 255f, 113f / 255f, 0 / 255f, 1));
		colors.add(new Color(119f / 255f, 0 / 255f, 0 / 255f, 1));
	}
}
