package com.pelmerel.boomerangfree.colortheme.palette;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.colortheme.ColorListBase;

/**
 * A palette of colors resembling copper and gold.
 */
public final class CopperPalette extends ColorListBase
{
	/**
	 * Sets up this specific set of colors.
	 */
	public CopperPalette()
	{
		// Channels are 0 to 255 values divided by 255 to fit the 0 to 1 range Color expects, all
		// opaque.
		colors.add(new Color(45f / 255f, 26f / 255f, 20f / 255f, 1));
		colors.add(new Color(209f / 255f, 96f / 255f, 62f / 255f, 1));
		colors.add(new Color(205f / 255f, 125f / 255f, 76f / 255f, 1));
		colors.add(new Color(238f / 255f, 197f / 255f, 107f / 255f, 1));
		colors.add(new Color(235f / 255f, 202f / 255f, 125f / 255f, 1));
	}
}
