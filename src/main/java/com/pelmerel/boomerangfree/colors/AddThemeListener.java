package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;

final class AddThemeListener extends TapListener {

	final ThemePickerMenu menu;

	AddThemeListener( ThemePickerMenu menu, com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
		this.menu = menu;
	}

	@Override
	public final void onTap() {
		menu.game.preferences.palettes.addCustomTheme();
		menu.game.themePickerMenu.rebuildLayout();
		// Set before game.paletteMenu rebuilds, so the rebuild sees the first index after the built-in
		// themes.
		menu.game.selectedPalette = menu.game.preferences.palettes.customOffset;
		menu.game.paletteMenu.rebuildLayout();
		menu.game.setScreen( menu.game.themeMenu );
	}
}
