/*
 * Handles the Yes tap on the activation screen: it stores the previewed palette index, applies
 * that palette and saves settings, rebuilds the two menus that show palettes, then returns to
 * settings.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class ActivateColorThemeListener extends TapListener {

	ActivateColorThemeListener(ColorThemeActivateMenu parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final ColorThemeActivateMenu owner;

	@Override
	public final void onTap ( ) {
		// Persisting the index lets ColorThemeMenu highlight this theme on its next rebuild.
		owner.game.preferences.putInteger(
				"colorthemeindexpreference", 
				owner.game.selectedPalette);
		owner.game.preferences.settings
				.setActiveColorPalette(owner.game.preferences.palettes
						.getColors(owner.game.selectedPalette));
		owner.game.preferences.saveSettings();
		owner.game.colorThemeMenu.rebuildLayout();
		owner.game.themePickerMenu.rebuildLayout();
		owner.game.setScreen(owner.game.settingsMenuScreen);
	}
}
