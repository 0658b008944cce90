package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class LoadSlotListener2 extends TapListener
{
	/** A reference to the enclosing parent. */
	final SaveSettingsMenu parent;

	/**
	 * The slot number is passed on as the screen index and read back as screenIndex in onTap.
	 */
	LoadSlotListener2(final SaveSettingsMenu newParent, final WallpaperListener newGame, final int newScreenIndex)
	{
		super(newGame, newScreenIndex);

		parent = newParent;
	}

	@Override
	public final void onTap()
	{
		parent.game.preferences.saveSlot(screenIndex);
		parent.game.setScreen(parent.game.settingsMenuScreen);
	}
}
