package com.pelmerel.boomerangfree.colortheme;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.pelmerel.boomerangfree.colortheme.palette.AutumnPalette;
import com.pelmerel.boomerangfree.colortheme.palette.CopperPalette;
import com.pelmerel.boomerangfree.colortheme.palette.FlagPalette;
import com.pelmerel.boomerangfree.colortheme.palette.GrayscalePalette;
import com.pelmerel.boomerangfree.colortheme.palette.MeadowPalette;
import com.pelmerel.boomerangfree.colortheme.palette.NeutralPalette;
import com.pelmerel.boomerangfree.colortheme.palette.SunsetPalette;
import com.pelmerel.boomerangfree.colortheme.palette.TwilightPalette;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

import java.io.StringWriter;

/**
 * Manages color palettes used with boomerangs.
 */
public final class ColorThemeManager
{
	private SettingsStore preferences;

	/**
	 * Static and shared by every manager, so getDefaultColors works without an instance; changing
	 * its array changes it everywhere.
	 */
	static final GrayscalePalette defaultPalette = new GrayscalePalette();
	/**
	 * Index order here is the built-in palette id used by getColors.
	 */
	Array palettes = new Array();
	public ColorThemeList customThemes;
	/**
	 * The number of ColorListBase objects in palettes.
	 */
	public int paletteCount;

	/**
	 * ID offset to allow custom themes to be differentiated from the built-in palettes.
	 */
	public final int customOffset = 100;

	/**
	 * Used to assemble JSON strings to save in preferences.
	 */
	StringWriter writer = new StringWriter();

	/**
	 * Converts objects to and from JSON strings.
	 */
	Json json = new Json();

	/**
	 * The JSON string loaded from preferences.
	 */
	String savedJson;

	/**
	 * Temporary array used for new themes.
	 */
	Array newTheme = new Array();

	/**
	 * Creates the list of ColorLists to use with a boomerang object.
	 */
	public ColorThemeManager(final SettingsStore preferences)
	{
		this.preferences = preferences;

		// Runs before the built-ins are added; custom themes live in their own list and do not
		// shift palette ids.
		loadCustomThemes();

		palettes.add(defaultPalette);
		palettes.add(new SunsetPalette());
		palettes.add(new NeutralPalette());
		palettes.add(new MeadowPalette());
		palettes.add(new TwilightPalette());
		palettes.add(new AutumnPalette());
		palettes.add(new FlagPalette());
		palettes.add(new CopperPalette());

		paletteCount = palettes.size;
	}

	/**
	 * @return A randomly generated color.
	 */
	public static final Color randomColor()
	{
		return new Color(MathUtils.random(0f, 1f), MathUtils.random(0f, 1f), MathUtils.random(0f, 1f), 1f);
	}

	/**
	 * @return colors Returns the colors array of the default GrayscalePalette.
	 */
	public static Array getDefaultColors()
	{
		return defaultPalette.getColors();
	}

	/**
	 * Loads saved user themes.
	 */
	private void loadCustomThemes()
	{
		// Retrieve any saved themes.
		savedJson = preferences.getStringPreference("customcolorthemes");

		// A missing preference leaves an empty list, so the first saved theme starts from nothing.
		if (savedJson != null)
		{
			customThemes = json.fromJson(ColorThemeList.class, savedJson);
		}
		else
		{
			customThemes = new ColorThemeList();
		}
	}

	/***
	 * Publicly access an Array of Color objects from either customThemes or palettes. Call with an id >= customOffset
	 * to access a custom theme.
	 * 
	 * @param id
	 *            A requested color theme. IDs >= customOffset access custom themes.
	 * @return An Array of Color objects.
	 */
	public final Array getColors(final int id)
	{
		// Callers pass the offset id here; the index into customThemes is id minus 100, so id 102
		// is the third custom theme.
		if (id >= customOffset)
		{
			// Return a custom theme.
			return customThemes.getTheme(id - customOffset);
		}
		else
		{
			// Ids outside 0 to paletteCount - 1 fail in the array lookup.
			return ((ColorListBase) palettes.get(id)).getColors();
		}
	}

	/***
	 * Removes a theme from customThemes and saves to preferences.
	 * 
	 * @param index
	 *            The index of the theme to remove.
	 */
	public final void removeCustomTheme(final int index)
	{
		// Unlike duplicateTheme and addColorToTheme, index must always include the offset; a raw
		// index below 100 becomes negative.
		customThemes.themes.removeIndex(index - customOffset);
		saveCustomThemes();
	}

	/***
	 * Saves the current customThemes list to preferences.
	 */
	public final void saveCustomThemes()
	{
		// The writer gathers output, so it must be replaced after each save or the next save would
		// append to the old JSON.
		json.toJson(customThemes, writer);
		preferences.putString("customcolorthemes", writer.toString());
		writer = new StringWriter();
	}

	/**
	 * Duplicates a theme and saves the copy to preferences.
	 * 
	 * @param index
	 *            The index of the theme.
	 */
	public final void duplicateTheme(int index)
	{
		// Accepts either an offset id or a raw index; anything 100 or above has the offset
		// removed.
		if (index > (customOffset - 1))
		{
			index -= customOffset;
		}

		Array colors = new Array();

		for (int i = 0; i < ((Array) customThemes.themes.get(index)).size; i++)
		{
			// Each color is copied, so editing the duplicate never changes the source theme.
			colors.add(new Color((Color) ((Array) customThemes.themes.get(index)).get(i)));
		}

		// New themes go to the front, shifting every existing custom id up by one.
		customThemes.themes.insert(0, colors);

		saveCustomThemes();
	}

	/***
	 * Adds a custom ColorList theme to customThemes and saves it to preferences.
	 */
	public final void addCustomTheme()
	{
		// Create the new theme.
		newTheme = new Array();
		newTheme.add(ColorThemeManager.randomColor());
		newTheme.add(ColorThemeManager.randomColor());
		// Starts with two random colors, the fewest a gradient-style theme here ever gets.
		customThemes.themes.insert(0, newTheme);

		saveCustomThemes();
	}

	/***
	 * Adds a color to a customTheme and saves it to preferences.
	 * 
	 * @param id
	 *            The index of the theme.
	 */
	public final void addColorToTheme(int id)
	{
		// Same offset handling as duplicateTheme.
		if (id > (customOffset - 1))
		{
			id -= customOffset;
		}

		( (Array) customThemes.themes.get(id)).insert(0, randomColor());

		saveCustomThemes();
		// Reloads from the saved JSON, replacing customThemes with a fresh object, so references
		// held by callers go stale.
		loadCustomThemes();
	}
}
