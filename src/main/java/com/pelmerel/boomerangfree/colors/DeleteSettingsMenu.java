/*
 * Lists the saved settings slots as tappable buttons, each wired to a DeleteSlotListener for its
 * slot number. The title switches to emptyLabel when the stored count is zero or less.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;

public final class DeleteSettingsMenu extends MenuScreen {

	final String[] labels = { "Delete Settings", "Slot " };

	final String emptyLabel = "No Saved Settings";

	public DeleteSettingsMenu( com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
	}

	@Override
	public final void resetButtons() {
		super.resetButtons();

		int amount = game.preferences.getIntegerPreference( "amountofsavedsettingspreference", 0 );

		// labelIndex only advances when slots exist, so the loop's labels[labelIndex] reads "Slot
		// ". With zero slots the loop never runs.
		if ( amount > 0 )
			button = new MenuButton( game, 1, labels[labelIndex++] );
		else
			button = new MenuButton( game, 1, emptyLabel );
		buttons.add( button );

		// Slots are listed highest first and numbered from 1, so a count of 3 gives Slot 3, Slot
		// 2, Slot 1.
		for ( int i = amount; i > 0; i-- ) {
			button = new MenuButton( game, 0, labels[labelIndex] + i );
			button.container.addListener( new DeleteSlotListener( this, game, i ) );
			buttons.add( button );
		}
	}

}
