package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/** Listens to changes of the min rotation speed slider and updates the button that belongs to it. */
final class MinRotationSpeedListener extends ButtonChangeListener
{
	/** A reference to the enclosing parent. */
	final MovementSettingsPanel parent;

	/**
	 * Constructs an InputListener to determine when the slider has been changed.
	 */
	MinRotationSpeedListener(final MovementSettingsPanel newParent, final WallpaperListener newGame,
			final MenuButton newButton)
	{
		super(newGame, newButton);

		parent = newParent;
	}

	@Override
	public final void changed(final ChangeEvent event, final Actor actor)
	{
		// Stores the slider value truncated to an int; the stored minimum is then read back both
		// for the max slider's lower bound and for the label.
		parent.game.preferences.settings.setMinRotationSpeed((int)((Slider)actor).getValue());
		// Keeps the max slider's range above the new minimum.
		((MenuButton)parent.game.movementSettingsScreen.buttons.get(parent.rotationSpeedIndex + 1)).slider.setRange(
				parent.game.preferences.settings.getMinRotationSpeed(), 10);
		button.text = String.valueOf(parent.game.preferences.settings.getMinRotationSpeed());
		// Zero-pads to the width of "10", so 5 shows as "05"; negative values such as -5 already
		// have two characters and are left as they are.
		while (button.text.length() < String.valueOf(10).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
	}
}
