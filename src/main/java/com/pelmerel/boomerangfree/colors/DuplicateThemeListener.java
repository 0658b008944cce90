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
		// Duplicates the palette at the current selectedPalette before that value is reset to 0.
		// The stored theme index becomes 100 whichever palette was copied.
		menu.game.preferences.palettes.duplicateTheme(menu.game.selectedPalette);
		menu.game.selectedPalette = 0;
		menu.game.setScreen(menu.game.themeMenu);
		menu.game.preferences.putInteger("colorthemeindexpreference", 100);
		menu.game.themePickerMenu.rebuildLayout();
		menu.game.setScreen(menu.game.themePickerMenu);
	}
}
