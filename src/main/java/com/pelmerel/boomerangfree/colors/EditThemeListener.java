package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;

final class EditThemeListener extends TapListener {

	final ThemeMenu menu;

	EditThemeListener( ThemeMenu menu, com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
		this.menu = menu;
	}

	@Override
	public final void onTap() {
		// Only passes game.paletteMenu to setScreen. The palette involved is whatever
		// selectedPalette already holds.
		menu.game.setScreen( menu.game.paletteMenu );
	}
}
