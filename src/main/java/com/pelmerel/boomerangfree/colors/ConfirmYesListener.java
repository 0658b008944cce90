/*
 * Restores every setting to its defaults when tapped, rebuilds each settings menu and returns to
 * the settings screen.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;

final class ConfirmYesListener extends TapListener {

	final ConfirmDefaultMenu menu;

	ConfirmYesListener( ConfirmDefaultMenu menu, com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
		this.menu = menu;
	}

	@Override
	public final void onTap() {
		menu.game.preferences.resetToDefaults();
		// These rebuilds must run after resetToDefaults, because each menu reads preferences while
		// building; one rebuilt earlier would keep showing the old values.
		menu.game.colorThemeMenu.rebuildLayout();
		menu.game.themePickerMenu.rebuildLayout();
		menu.game.movementSettingsScreen.rebuildLayout();
		menu.game.shapeSettingsScreen.rebuildLayout();
		menu.game.colorMenu.rebuildLayout();
		menu.game.colorEditMenu.rebuildLayout();
		menu.game.backgroundColorsScreen.rebuildLayout();
		menu.game.setScreen( menu.game.settingsMenuScreen );
	}

}
