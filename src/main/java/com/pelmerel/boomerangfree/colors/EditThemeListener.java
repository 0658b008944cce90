package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;

final class EditThemeListener extends TapListener {

	final ThemeMenu menu;

	EditThemeListener( ThemeMenu menu, com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
		this.menu = menu;
	}

	@Override
	public final void onSelect() {
		// Only passes game.button to upgradeLicense. The palette involved is whatever
		// screenWidthUnit already holds.
		menu.game.upgradeLicense( menu.game.button );
	}
}
