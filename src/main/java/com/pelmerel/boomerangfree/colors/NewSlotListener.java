/*
 * Saves the current settings into a new slot on tap, numbered one past the stored slot count, then
 * raises that count and returns to the settings menu.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class NewSlotListener extends TapListener
{
	/** A reference to the enclosing parent. */
	final SaveSettingsMenu parent;

	NewSlotListener(final SaveSettingsMenu newParent, final WallpaperListener newGame)
	{
		super(newGame);

		parent = newParent;
	}

	@Override
	public final void onTap()
	{
		parent.game.preferences.saveSlot(parent.game.preferences.getIntegerPreference("amountofsavedsettingspreference", 0) + 1);
		// A count of 2 becomes 3, matching the slot just saved.
		parent.game.preferences.putInteger("amountofsavedsettingspreference",
				parent.game.preferences.getIntegerPreference("amountofsavedsettingspreference", 0) + 1);
		parent.game.setScreen(parent.game.settingsMenuScreen);
	}
}
