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
		// Reset must come first so each rebuilt screen lays out with default values rather than
		// the old ones.
		menu.game.preferences.resetToDefaults();
		menu.game.optionsScreen.rebuildLayout();
		menu.game.levelSelectScreen.rebuildLayout();
		menu.game.helpScreen.rebuildLayout();
		menu.game.aboutScreen.rebuildLayout();
		menu.game.gameOverScreen.rebuildLayout();
		menu.game.settingsScreen.rebuildLayout();
		menu.game.exitScreen.rebuildLayout();
		menu.game.setScreen( menu.game.mainMenuScreen );
	}

}
