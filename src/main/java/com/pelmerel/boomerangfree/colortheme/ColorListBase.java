package com.pelmerel.boomerangfree.colortheme;

import com.badlogic.gdx.utils.Array;

/**
 * Simple base to provide a public color object to be used by subclasses.
 */
public abstract class ColorListBase
{
	protected Array colors;

	protected ColorListBase()
	{
		// Subclasses fill this in their constructors; the list is returned directly, not copied.
		colors = new Array();
	}

	/**
	 * @return The Array list of colors.
	 */
	public final Array getColors()
	{
		return colors;
	}
}
