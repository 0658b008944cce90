package com.pelmerel.boomerangfree.colortheme.palette;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.colortheme.ColorListBase;

/**
 * A set of colors used to emulate a sunset.
 */
public final class SunsetPalette extends ColorListBase
{
	/**
	 * Sets up this specific set of colors.
	 */
	public SunsetPalette()
	{
		// Channels are 0 to 255 values divided by 255 to fit the 0 to 1 range Color expects, all
		// opaque.
		colors.add(new Color(39f / 255f, 59f / 255f, 85f / 255f, 1));
		colors.add(new Color(184f / 255f, 69f / 255f, 69f / 255f, 1));
		colors.add(new Color(255f / 255f, 154f / 255f, 108f / 255f, 1));
		colors.add(new Color(255f / 255f, 213f / 255f, 149f / 255f, 1));
		colors.add(new Color(143f / 255f, 184f / 255f, 150f / 255f, 1));
	}
}
