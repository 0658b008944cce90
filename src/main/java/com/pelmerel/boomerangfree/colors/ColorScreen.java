/*
 * Builds the background color screen from alternating label and swatch rows for the top and bottom
 * colors, then a randomize row and a gradient toggle. Swatch taps open the color editors, and
 * label-cursor positions are recorded during the build for later lookups.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

public final class ColorScreen extends MenuScreen {

	public ColorScreen(WallpaperListener g) {
		super(g);
	}

	int topSwatchIndex;
	/**
	 * Holds labelIndex just before the gradient button is built, so it points at Vertical Gradient
	 * in labels.
	 */
	int gradientIndex;
	final String[] labels = new String[] {
			"Edit Top Color",
			"Edit Bottom Color",
			"Randomize Colors",
			"Vertical Gradient",
			"Horizontal Gradient"
			};
	
	@Override
	public final void resetButtons ( ) {
		super.resetButtons();
		
		button = new MenuButton(game, 1, labels[labelIndex ++]);
		buttons.add(button);
		
		// Taken from the label cursor, not buttons.size; SwatchRefreshAction indexes
		// backgroundColorsScreen.buttons with it.
		topSwatchIndex = labelIndex;
		button = new MenuButton(game, 1, false);
		button.swatches[0]
				.setColor(game.preferences.backgroundTheme.topColor);
		button.container.addListener(new EditTopColorListener(this, game));
		buttons.add(button);
		
		button = new MenuButton(game, 1, labels[labelIndex ++]);
		buttons.add(button);
		
		button = new MenuButton(game, 1, false);
		button.swatches[0].setColor(game.preferences.backgroundTheme.bottomColor);
		button.container.addListener(new EditBottomColorListener(this, game));
		buttons.add(button);

		button = new MenuButton(game, 0,  labels[labelIndex ++]);
		button.container.addListener(new SwatchRefreshAction(this, game));
		buttons.add(button);
		
		gradientIndex = labelIndex;
		// Vertical symmetry shows Vertical Gradient. Otherwise the +1 picks Horizontal Gradient
		// while labelIndex still advances by one. For example, with labelIndex 3 the else branch
		// reads labels[4] and leaves labelIndex at 4.
		if (game.preferences.settings.isBackgroundVerticallySymmetric)
			button = new MenuButton(game, 0,  labels[labelIndex ++]);
		else
			button = new MenuButton(game, 0,  labels[labelIndex ++ + 1]);
		button.container.addListener(new LabelUpdateAction(this, game, button));
		buttons.add(button);
	}
}
