package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;

final class DuplicateThemeListener extends TapListener {

	final ThemeMenu menu;

	DuplicateThemeListener( ThemeMenu menu, com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
		this.menu = menu;
	}

	@Override
	public final void onTap() {
		// Duplicates the palette at the current screenWidthUnit before that value is reset to 0.
		// The copy goes to the front, so a stored custom theme index moves up with its theme.
		menu.game.preferences.palettes.duplicateTheme(menu.game.screenWidthUnit);
		menu.game.screenWidthUnit = 0;
		menu.game.setScreen(menu.game.gameScreen);
		int selectedPalette = menu.game.preferences.getIntegerPreference("colorthemeindexpreference", 0);
		if (selectedPalette >= menu.game.preferences.palettes.customOffset)
			menu.game.preferences.putInteger("colorthemeindexpreference", selectedPalette + 1);
		menu.game.levelSelectScreen.rebuildLayout();
		menu.game.setScreen(menu.game.levelSelectScreen);
	}
}
