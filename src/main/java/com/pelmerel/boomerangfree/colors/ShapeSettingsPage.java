/*
 * Builds the shape settings page as a column of buttons: a title, a density slider, and three
 * titled min/max slider pairs for size, transparency and initial angle. Each slider starts from
 * the stored setting and gets a listener that writes changes back. The pair listeners also narrow
 * the partner slider's range, which they find through the recorded start indexes. Settings are
 * saved when the page is hidden.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/**
 * The menu where the player can change the shape settings.
 */
public final class ShapeSettingsPage extends MenuScreen
{

	/** Initializes the final String array labels. */
	final String[] labels =
	{
			"Shape Settings",
			"Density",		// 1
			"Size",			// 2
			"Min",			// 3
			"Max",			// 4
			"Transparency",	// 5
			"Min",			// 6
			"Max",			// 7
			"Initial Angle",// 8
			"Min",			// 9
			"Max"	// 10
	};

	/** The indexes of shape settings buttons. */
	int	sizeStart, transparencyStart, rotationStart;

	/**
	 * The default constructor, used to construct the ShapeSettingsPage.
	 * 
	 * @param newGame
	 *        The starting Class.
	 */
	public ShapeSettingsPage(final WallpaperListener newGame)
	{
		super(newGame);
	}

	@Override
	public final void hide()
	{
		// Saving before the base hide means slider changes made on this page are stored whenever
		// it is left.
		game.preferences.saveSettings();
		super.hide();
	}

	@Override
	public final void resetButtons()
	{
		// Sets the button as the title and adds it to the button ArrayList.
		super.resetButtons();

		// labelIndex advances once per label used, so the blocks below must stay in the same order
		// as the labels array.
		button = new MenuButton(game, 1, labels[labelIndex++]);
		buttons.add(button);

		// Soft-Settings
		button = new MenuButton(game, 2, labels[labelIndex++]);
		// Density runs from 1 to 10 in whole steps; the range is set before setValue so the stored
		// amount is placed within it.
		button.slider.setRange(1, 10);
		button.slider.setStepSize(1);
		final int amount = game.preferences.settings.getAmountOfShapes();
		button.text = String.valueOf(amount);
		button.slider.setValue(amount);
		// Single digits get two leading spaces, so 5 shows as "Density:   5".
		if (button.text.length() == 1)
			button.text = "  " + button.text;
		button.button.setText(button.name + ": " + button.text);
		// The listener is attached after setValue, so setting the start position does not fire it
		// and write back to the settings.
		button.slider.addListener(new AmountOfShapesListener(this, game, button));
		buttons.add(button);

		// Ranges...
		// Size
		button = new MenuButton(game, 1, labels[labelIndex++]);
		buttons.add(button);
		// Read after the Size title took its label, this is the label index of the Min button (3).
		// The listeners read buttons at this index and the next, which matches only while buttons
		// and labels advance together.
		sizeStart = labelIndex;

		button = new MenuButton(game, 2, labels[labelIndex++]);
		// The min slider tops out at the current max, and the max slider below starts at the
		// current min, so the two cannot cross; min 3 and max 7 give ranges 1 to 7 and 3 to 10.
		button.slider.setRange(1, game.preferences.settings.getMaxSize());
		button.slider.setStepSize(1);
		final int minSize = game.preferences.settings.getMinSize();
		button.slider.setValue(minSize);
		button.text = String.valueOf(minSize);
		// Pads to the width of "10", two digits, so 5 shows as 05.
		while (button.text.length() < String.valueOf(10).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
		button.slider.addListener(new MinSizeListener(this, game, button));
		buttons.add(button);

		button = new MenuButton(game, 2, labels[labelIndex++]);
		button.slider.setRange(game.preferences.settings.getMinSize(), 10);
		button.slider.setStepSize(1);
		final int maxSize = game.preferences.settings.getMaxSize();
		button.slider.setValue(maxSize);
		button.text = String.valueOf(maxSize);
		while (button.text.length() < String.valueOf(10).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
		button.slider.addListener(new MaxSizeListener(this, game, button));
		buttons.add(button);

		// Transparency
		button = new MenuButton(game, 1, labels[labelIndex++]);
		buttons.add(button);
		// Set the same way as sizeStart, giving 6 for the transparency Min button.
		transparencyStart = labelIndex;

		button = new MenuButton(game, 2, labels[labelIndex++]);
		button.slider.setRange(0, game.preferences.settings.getMaxTransparency());
		button.slider.setStepSize(1);
		final int minAlpha = game.preferences.settings.getMinTransparency();
		button.slider.setValue(minAlpha);
		button.text = String.valueOf(minAlpha);
		// The width of "98" is two digits, and transparency values run from 0 to 98 across the
		// pair.
		while (button.text.length() < String.valueOf(98).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
		button.slider.addListener(new MinTransparencyListener(this, game, button));
		buttons.add(button);

		button = new MenuButton(game, 2, labels[labelIndex++]);
		button.slider.setRange(game.preferences.settings.getMinTransparency(), 98);
		button.slider.setStepSize(1);
		final int maxAlpha = game.preferences.settings.getMaxTransparency();
		button.slider.setValue(maxAlpha);
		button.text = String.valueOf(maxAlpha);
		while (button.text.length() < String.valueOf(98).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
		button.slider.addListener(new MaxTransparencyListener(this, game, button));
		buttons.add(button);

		// Initial Rotation
		button = new MenuButton(game, 1, labels[labelIndex++]);
		buttons.add(button);
		// Gives 9, the initial angle Min button; its Max follows at 10.
		rotationStart = labelIndex;

		button = new MenuButton(game, 2, labels[labelIndex++]);
		button.slider.setRange(0, game.preferences.settings.getMaxInitialRotation());
		button.slider.setStepSize(1);
		final int minRotation = game.preferences.settings.getMinInitialRotation();
		button.slider.setValue(minRotation);
		button.text = String.valueOf(minRotation);
		// Pads to three digits, the width of 360, so 45 shows as 045.
		while (button.text.length() < String.valueOf(360).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
		button.slider.addListener(new MinInitialRotationListener(this, game, button));
		buttons.add(button);

		button = new MenuButton(game, 2, labels[labelIndex++]);
		button.slider.setRange(game.preferences.settings.getMinInitialRotation(), 360);
		button.slider.setStepSize(1);
		final int maxRotation = game.preferences.settings.getMaxInitialRotation();
		button.slider.setValue(maxRotation);
		button.text = String.valueOf(maxRotation);
		while (button.text.length() < String.valueOf(360).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
		button.slider.addListener(new MaxInitialRotationListener(this, game, button));
		buttons.add(button);
	}
}
