/*
 * Deletes one saved settings slot by copying each higher slot down over it, removing the
 * now-duplicate top key and storing a count one lower.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

final class DeleteSlotListener extends TapListener {

	final DeleteSettingsMenu menu;

	DeleteSlotListener( DeleteSettingsMenu menu, com.pelmerel.boomerangfree.menu.WallpaperListener game, int index ) {
		super( game, index );
		this.menu = menu;
	}

	@Override
	public final void onTap() {
		SettingsStore preferences = menu.game.preferences;
		// Example: deleting slot 2 of 4 copies slot 3 into 2 and slot 4 into 3, removes key 4 and
		// stores 3. Deleting the top slot skips the copy loop.
		int amount = preferences.getIntegerPreference( "amountofsavedsettingspreference", 0 );

		// shift all settings down one slot
		for ( int i = this.entryIndex; i < amount; i++ )
			preferences.putString( String.valueOf( i ), preferences.getStringPreference( String.valueOf( i + 1 ) ) );

		// delete the old top slot
		preferences.preferences.remove( String.valueOf( amount ) );
		preferences.flush();
		amount--;
		preferences.putInteger( "amountofsavedsettingspreference", amount );
		menu.game.setScreen( menu.game.settingsMenuScreen );
	}
}
