package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;

final class AddThemeListener extends TapListener {

	final ThemePickerMenu menu;

	AddThemeListener( ThemePickerMenu menu, com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
		this.menu = menu;
	}

	@Override
	public final void onSelect() {
		menu.game.preferences.palettes.addPalette();
		menu.game.levelSelectScreen.rebuildLayout();
		// Set before game.button rebuilds, so the rebuild sees the first index after the built-in
		// themes.
		menu.game.screenWidthUnit = menu.game.preferences.palettes.NUMBER_OF_BUILTIN_THEMES;
		menu.game.button.rebuildLayout();
		menu.game.upgradeLicense( menu.game.gameScreen );
	}
}
