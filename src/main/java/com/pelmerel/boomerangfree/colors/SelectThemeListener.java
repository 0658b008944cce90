package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;

final class SelectThemeListener extends TapListener {

	final ThemePickerMenu menu;

	SelectThemeListener( ThemePickerMenu menu, com.pelmerel.boomerangfree.menu.WallpaperListener game, int index ) {
		super( game, index );
		this.menu = menu;
	}

	@Override
	public final void onTap() {
		// entryIndex is the external palette index from ThemePickerMenu. It is set before the
		// rebuilds so they read the chosen palette.
		menu.game.selectedPalette = this.entryIndex;
		menu.game.colorThemeActivateMenu.rebuildLayout();
		menu.game.themeMenu.rebuildLayout();
		menu.game.setScreen( menu.game.themeMenu );
	}
}
