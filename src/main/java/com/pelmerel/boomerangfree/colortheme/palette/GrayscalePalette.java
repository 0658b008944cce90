package com.pelmerel.boomerangfree.colortheme.palette;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.colortheme.ColorListBase;

/**
 * The default generic set of colors.
 */
public final class GrayscalePalette extends ColorListBase
{
	/**
	 * Sets up this specific set of colors.
	 */
	public GrayscalePalette()
	{
		// Black to white in roughly even quarter steps: 0, 64, 127, 191, 255 out of 255.
		colors.add(new Color(0, 0, 0, 1));
		colors.add(new Color(64f / 255f, 64f / 255f, 64f / 255f, 1));
		colors.add(new Color(127f / 255f, 127f / 255f, 127f / 255f, 1));
		colors.add(new Color(191f / 255f, 191f / 255f, 191f / 255f, 1));
		colors.add(new Color(1, 1, 1, 1));
	}
}
