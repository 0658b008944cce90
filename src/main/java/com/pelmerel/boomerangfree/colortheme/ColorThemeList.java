package com.pelmerel.boomerangfree.colortheme;

import com.badlogic.gdx.utils.Array;

/**
 * Class containing an Array of Arrays of colors.
 */
public class ColorThemeList extends ColorListBase
{
	/**
	 * Each entry is an Array of Color, one per custom theme, in the order saved to JSON.
	 */
	public Array themes;

	/**
	 * Initializes themes.
	 */
	public ColorThemeList()
	{
		themes = new Array();
	}

	/**
	 * @param id
	 *            The index of the Color Array requested.
	 * @return The requested color array.
	 */
	public final Array getTheme(int id)
	{
		// No bounds check; an id past the end fails in the array lookup.
		return (Array) themes.get(id);
	}
}
