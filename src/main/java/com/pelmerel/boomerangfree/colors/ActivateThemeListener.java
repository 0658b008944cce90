/*
 * Applies the palette at game.selectedPalette as the active theme when tapped: it stores the
 * index, installs that palette's colours into the settings, saves, rebuilds both theme menus and
 * returns to the settings screen.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;

final class ActivateThemeListener extends TapListener {

	final ThemeMenu menu;

	ActivateThemeListener( ThemeMenu menu, com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
		this.menu = menu;
	}

	@Override
	public final void onTap() {
		menu.game.preferences.putInteger( "colorthemeindexpreference", menu.game.selectedPalette );
		menu.game.preferences.settings.setActiveColorPalette( menu.game.preferences.palettes.getColors( menu.game.selectedPalette ) );
		menu.game.preferences.saveSettings();
		// Rebuilds follow the preference write because ThemePickerMenu picks its marked row from
		// colorthemeindexpreference.
		menu.game.colorThemeMenu.rebuildLayout();
		menu.game.themePickerMenu.rebuildLayout();
		menu.game.setScreen( menu.game.settingsMenuScreen );
	}
}
