package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

public final class SaveSettingsMenu extends MenuScreen
{

	final String[] labels =
	{
			"Save Settings",
			"New Slot",
			"Slot "	// 2
	};

	public SaveSettingsMenu(final WallpaperListener newGame)
	{
		super(newGame);
	}

	@Override
	public final void resetButtons()
	{
		super.resetButtons();

		button = new MenuButton(game, 1, labels[labelIndex++]);
		buttons.add(button);

		button = new MenuButton(game, 0, labels[labelIndex++]);
		button.container.addListener(new NewSlotListener(this, game));
		buttons.add(button);

		// One button per saved slot, newest first.
		for (int a = game.preferences.getIntegerPreference("amountofsavedsettingspreference", 0); a > 0; a--)
		{
			// labels[labelIndex] stays on "Slot " and is not advanced, so each label is "Slot "
			// plus its number, e.g. "Slot 3".
			button = new MenuButton(game, 0, labels[labelIndex] + a);
			button.container.addListener(new LoadSlotListener2(this, game, a));
			buttons.add(button);
		}
	}
}
