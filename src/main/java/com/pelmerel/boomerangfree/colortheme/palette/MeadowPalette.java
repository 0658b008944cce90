package com.pelmerel.boomerangfree.colortheme.palette;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.colortheme.ColorListBase;

/**
 * A set of colors used to emulate a meadow.
 */
public final class MeadowPalette extends ColorListBase
{
	/**
	 * Sets up this specific set of colors.
	 */
	public MeadowPalette()
	{
		// Channels are 0 to 255 values divided by 255 to fit the 0 to 1 range Color expects, all
		// opaque.
		colors.add(new Color(127f / 255f, 145f / 255f, 110f / 255f, 1));
		colors.add(new Color(182f / 255f, 223f / 255f, 33f / 255f, 1));
		colors.add(new Color(239f / 255f, 98f / 255f, 166f / 255f, 1));
		colors.add(new Color(39f / 255f, 106f / 255f, 165f / 255f, 1));
		colors.add(new Color(163f / 255f, 182f / 255f, 198f / 255f, 1));
	}
}
