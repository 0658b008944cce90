package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/** Listens to changes of the max rotation speed slider and updates the button that belongs to it. */
final class MaxRotationSpeedListener extends ButtonChangeListener
{
	/** A reference to the enclosing parent. */
	final MovementSettingsPanel parent;

	/**
	 * Constructs an InputListener to determine when the slider has been changed.
	 */
	MaxRotationSpeedListener(final MovementSettingsPanel newParent, final WallpaperListener newGame,
			final MenuButton newButton)
	{
		super(newGame, newButton);

		parent = newParent;
	}

	@Override
	public final void changed(final ChangeEvent event, final Actor actor)
	{
		// Stores the slider value as an int, then uses the stored maximum as the upper end of the
		// min slider, whose lower end stays fixed at -10, so the minimum cannot be dragged above
		// it.
		parent.game.preferences.settings.setMaxRotationSpeed((int)((Slider)actor).getValue());
		// Keeps the min slider's range below the new maximum.
		((MenuButton)parent.game.movementSettingsScreen.buttons.get(parent.rotationSpeedIndex)).slider.setRange(
				-10, parent.game.preferences.settings.getMaxRotationSpeed());
		button.text = String.valueOf(parent.game.preferences.settings.getMaxRotationSpeed());
		// Zero-pads to the width of "10": 7 becomes "07", while 10 and negative values pass
		// unchanged.
		while (button.text.length() < String.valueOf(10).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
	}
}
