package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;

final class ConfirmNoListener extends TapListener {

	final ConfirmDefaultMenu menu;

	ConfirmNoListener( ConfirmDefaultMenu menu, com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
		this.menu = menu;

	}

	@Override
	public final void onTap() {
		// Settings are untouched, and only settingsMenuScreen is passed to setScreen.
		menu.game.setScreen( menu.game.settingsMenuScreen );
	}
}
