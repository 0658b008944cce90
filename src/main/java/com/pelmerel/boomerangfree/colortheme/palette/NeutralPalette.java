package com.pelmerel.boomerangfree.colortheme.palette;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.colortheme.ColorListBase;

/**
 * A set of pale, muted colors.
 */
public final class NeutralPalette extends ColorListBase
{
	/**
	 * Sets up this specific set of colors.
	 */
	public NeutralPalette()
	{
		// Channels are 0 to 255 values divided by 255 to fit the 0 to 1 range Color expects, all
		// opaque.
		colors.add(new Color(213f / 255f, 167f / 255f, 151f / 255f, 1));
		colors.add(new Color(229f / 255f, 191f / 255f, 172f / 255f, 1));
		colors.add(new Color(238f / 255f, 238f / 255f, 240f / 255f, 1));
		colors.add(new Color(215f / 255f, 214f / 255f, 222f / 255f, 1));
		colors.add(new Color(168f / 255f, 167f / 255f, 181f / 255f, 1));
	}
}
