/*
 * Removes the custom palette at selectedPalette and keeps the stored active-theme index pointing
 * at the same palette.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;

final class DeleteThemeListener extends TapListener {

	final ThemeMenu menu;

	DeleteThemeListener( ThemeMenu menu, com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
		this.menu = menu;
	}

	@Override
	public final void onTap() {
		menu.game.preferences.palettes.removeCustomTheme( menu.game.selectedPalette );
		int activeTheme = menu.game.preferences.getIntegerPreference( "colorthemeindexpreference", menu.game.selectedPalette );
		// An active deleted palette falls back to 0, and a later active one moves down: deleting
		// 101 while 103 is active stores 102. With no stored index, the default equals
		// selectedPalette, so it resets to 0.
		if ( activeTheme == menu.game.selectedPalette )
			menu.game.preferences.putInteger( "colorthemeindexpreference", 0 );
		else if ( activeTheme > menu.game.selectedPalette )
			menu.game.preferences.putInteger( "colorthemeindexpreference", --activeTheme );
		menu.game.themePickerMenu.rebuildLayout();
		menu.game.setScreen( menu.game.themePickerMenu );
	}
}
