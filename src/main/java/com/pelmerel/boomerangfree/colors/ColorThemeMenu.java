/*
 * Lists color palettes as tappable swatch rows and highlights the one whose index is saved in
 * preferences. The number of rows depends on licenseType, and every type but 0 gets a Get More
 * Themes row at the end.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

public final class ColorThemeMenu extends MenuScreen {

	public ColorThemeMenu(WallpaperListener g) {
		super(g);
	}

	final String[] labels = new String[] {
			"Choose Color Theme", 
			"Get More Themes"
			};
	
	Array<Color> palette;

	@Override
	public final void resetButtons ( ) {
		super.resetButtons();
		button = new MenuButton(game, 1, labels[labelIndex ++]);
		buttons.add(button);
		
		// License type 1 shows 2 palettes and type 2 shows 5. Any other value shows paletteCount
		// palettes.
		int limit;
		if (game.licenseType == 1) limit = 2;
		else if (game.licenseType == 2) limit = 5;
		else limit = game.preferences.palettes.paletteCount;
		
		for (int i = 0; i < limit; i ++) {
			palette = game.preferences.palettes
					.getColors(i);
			if (i == game.preferences.getIntegerPreference("colorthemeindexpreference", 0)) {
				button = new MenuButton(game, palette.size, true);
			}
			else { 
				button = new MenuButton(game, palette.size, false);
			}
			for (int j = 0; j < palette.size; j ++) {
				button.swatches[j].setColor(palette.get(j));
			}
			// Each listener carries its loop index i, which becomes selectedPalette when the row
			// is tapped.
			button.container.addListener(new ColorThemeSelectListener(this, game, i));
			buttons.add(button);
		}

		if (game.licenseType != 0) {
			button = new MenuButton(game, 0, labels[labelIndex ++]);
			button.container.addListener(new GetMoreThemesListener(this, game));
			buttons.add(button);
		}
	}
}
