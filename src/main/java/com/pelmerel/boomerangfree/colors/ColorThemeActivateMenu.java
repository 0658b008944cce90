package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

public final class ColorThemeActivateMenu extends MenuScreen {

	public ColorThemeActivateMenu(WallpaperListener g) {
		super(g);
		menuDepth = 2;
	}
	final String[] labels = {"Activate color theme?", "Yes", "No"};

	Array<Color> palette;

	@Override
	public final void resetButtons ( ) {
		super.resetButtons();
		button = new MenuButton(game, 1, labels[labelIndex ++]);
		buttons.add(button);
		
		// selectedPalette holds the theme index set by ColorThemeSelectListener, so the preview
		// shows that palette.
		palette = game.preferences.palettes
				.getColors(game.selectedPalette);
		// One swatch per palette color; the loop assumes the button has palette.size swatches.
		button = new MenuButton(game, palette.size, false);
		for (int i = 0; i < palette.size; i ++) {
			button.swatches[i].setColor(palette.get(i));
		}
		buttons.add(button);

		// Labels run title, Yes, No, so the cursor order must not change.
		button = new MenuButton(game, 0, labels[labelIndex ++]);
		button.container.addListener(new ActivateColorThemeListener(this, game));
		buttons.add(button);

		button = new MenuButton(game, 0, labels[labelIndex ++]);
		button.container.addListener(new DeclineColorThemeListener(this, game));
		buttons.add(button);
	}
}
