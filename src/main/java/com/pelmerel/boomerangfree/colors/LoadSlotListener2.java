package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class LoadSlotListener2 extends TapListener
{
	/** A reference to the enclosing parent. */
	final SaveSettingsMenu parent;

	/**
	 * The slot number is passed on as the entry index and read back as entryIndex in onTap.
	 */
	LoadSlotListener2(final SaveSettingsMenu newParent, final WallpaperListener newGame, final int newEntryIndex)
	{
		super(newGame, newEntryIndex);

		parent = newParent;
	}

	@Override
	public final void onTap()
	{
		parent.game.preferences.saveSlot(entryIndex);
		parent.game.setScreen(parent.game.settingsMenuScreen);
	}
}
