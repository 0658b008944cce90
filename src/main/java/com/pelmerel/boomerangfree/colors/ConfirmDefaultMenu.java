/*
 * Builds a yes/no screen for restoring default settings: a title button, then Yes wired to
 * ConfirmYesListener and No wired to ConfirmNoListener.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;

public final class ConfirmDefaultMenu extends MenuScreen {

	/**
	 * Title, then Yes, then No, matching the labelIndex reads in resetButtons.
	 */
	final String[] labels = { "Activate default settings?", "Yes", "No" };

	public ConfirmDefaultMenu( com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
	}

	@Override
	public final void resetButtons() {
		super.resetButtons();

		button = new MenuButton( game, 1, labels[labelIndex++] );
		buttons.add( button );

		button = new MenuButton( game, 0, labels[labelIndex++] );
		button.container.addListener( new ConfirmYesListener( this, game ) );
		buttons.add( button );

		button = new MenuButton( game, 0, labels[labelIndex++] );
		button.container.addListener( new ConfirmNoListener( this, game ) );
		buttons.add( button );
	}

}
