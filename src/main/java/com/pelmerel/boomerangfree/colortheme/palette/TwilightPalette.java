package com.pelmerel.boomerangfree.colortheme.palette;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.colortheme.ColorListBase;

/**
 * A set of colors that resemble twilight.
 */
public final class TwilightPalette extends ColorListBase
{
	/**
	 * Sets up this specific set of colors.
	 */
	public TwilightPalette()
	{
		// Channels are 0 to 255 values divided by 255 to fit the 0 to 1 range Color expects, all
		// opaque.
		colors.add(new Color(59f / 255f, 40f / 255f, 114f / 255f, 1));
		colors.add(new Color(166f / 255f, 169f / 255f, 213f / 255f, 1));
		colors.add(new Color(199f / 255f, 186f / 255f, 152f / 255f, 1));
		colors.add(new Color(176f / 255f, 107f / 255f, 100f / 255f, 1));
		colors.add(new Color(192f / 255f, 94f / 255f, 178f / 255f, 1));
	}
}
