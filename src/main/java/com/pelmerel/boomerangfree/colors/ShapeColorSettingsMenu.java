package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

public final class ShapeColorSettingsMenu extends MenuScreen
{
	/** Initializes the final String array labels. */
	final String[]	labels		=
								{
										"Shape Color Settings", "Stock Themes", "Custom Themes"
								};
	final String	unlockText	= "Unlock Custom Shape Colors";

	/** The active Array of shape Colors being displayed. */
	Array<Color>	palette	= new Array<Color>(false, 8, Color.class);

	/**
	 * The default constructor, used to construct the ShapeColorSettingsMenu.
	 * 
	 * @param newGame
	 *        The starting Class.
	 */
	public ShapeColorSettingsMenu(final WallpaperListener newGame)
	{
		super(newGame);
	}

	@Override
	public final void resetButtons()
	{
		// Sets the button as the title and adds it to the button ArrayList.
		super.resetButtons();

		button = new MenuButton(game, 1, labels[labelIndex++]);
		buttons.add(button);

		palette = game.preferences.settings.getActiveColorPalette(palette);
		// One button shows the active palette, one swatch per color, so swatches must hold at
		// least palette.size entries.
		button = new MenuButton(game, palette.size, true);
		for (int a = 0; a < palette.size; a++)
			button.swatches[a].setColor(palette.get(a));
		buttons.add(button);

		// Stock themes
		button = new MenuButton(game, 0, labels[labelIndex++]);
		button.container.addListener(new ShapeColorsListener(this, game));
		buttons.add(button);

		// Pay to Unlock
		if (game.licenseType != 0)
		{
			button = new MenuButton(game, 0, unlockText);
			// Skips the "Custom Themes" label so that labelIndex advances the same amount on both
			// branches.
			labelIndex++;
			button.container.addListener(new PlayButtonListener(this, game));
			buttons.add(button);
		}
		else
		{
			button = new MenuButton(game, 0, labels[labelIndex++]);
			button.container.addListener(new ResetListener(this, game));
			buttons.add(button);
		}
	}
}
