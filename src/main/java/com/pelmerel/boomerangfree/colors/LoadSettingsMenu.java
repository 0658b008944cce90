/*
 * Lists saved settings slots as tappable buttons, highest number first, each wired to a
 * LoadSlotListener for its 1-based slot number. When the stored count is zero or less, only the
 * title with emptyLabel is shown.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;

public final class LoadSettingsMenu extends MenuScreen {

	final String[] labels = { "Load Settings", "Slot " };

	final String emptyLabel = "No Saved Settings";

	public LoadSettingsMenu( com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
	}

	@Override
	public final void resetButtons() {
		super.resetButtons();

		int amount = game.preferences.getIntegerPreference( "amountofsavedsettingspreference", 0 );

		// labelIndex only advances when slots exist, so the loop's labels[labelIndex] reads "Slot
		// ".
		if ( amount > 0 )
			button = new MenuButton( game, 1, labels[labelIndex++] );
		else
			button = new MenuButton( game, 1, emptyLabel );
		buttons.add( button );

		// Each slot number i is also the preference key that LoadSlotListener reads the saved
		// string from.
		for ( int i = amount; i > 0; i-- ) {
			button = new MenuButton( game, 0, labels[labelIndex] + i );
			button.container.addListener( new LoadSlotListener( this, game, i ) );
			buttons.add( button );
		}
	}

}
