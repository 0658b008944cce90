/*
 * Loads the settings string saved under the tapped slot's number into the live settings, saves
 * them as current and returns to the settings screen.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.Gdx;
import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

final class LoadSlotListener extends TapListener {

	final LoadSettingsMenu menu;

	LoadSlotListener( LoadSettingsMenu menu, com.pelmerel.boomerangfree.menu.WallpaperListener game, int index ) {
		super( game, index );
		this.menu = menu;
	}

	@Override
	public final void onTap() {
		SettingsStore preferences = menu.game.preferences;
		String savedPreferences = preferences.getStringPreference( String.valueOf( this.entryIndex ) );
		// fall back to the bundled default settings when the slot is empty
		if ( savedPreferences == null )
			savedPreferences = Gdx.files.internal( "data/settings.dat" ).readString();
		preferences.loadSettings( savedPreferences );
		// Saving after loadSettings is what turns the loaded values into the persisted current
		// settings.
		preferences.saveSettings();
		menu.game.setScreen( menu.game.settingsMenuScreen );

	}
}
