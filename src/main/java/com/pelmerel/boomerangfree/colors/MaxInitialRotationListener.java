package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/** Listens to changes of the max initial rotation slider and updates the button that belongs to it. */
final class MaxInitialRotationListener extends ButtonChangeListener
{
	/** A reference to the enclosing parent. */
	final ShapeSettingsPage parent;

	/**
	 * Constructs an InputListener to determine when the slider has been changed.
	 * 
	 * @param newParent
	 *        A reference to the enclosing parent.
	 * @param newGame
	 *        A reference to the player's game.
	 * @param newButton
	 *        The button storing the object.
	 */
	MaxInitialRotationListener(final ShapeSettingsPage newParent, final WallpaperListener newGame,
			final MenuButton newButton)
	{
		super(newGame, newButton);

		parent = newParent;
	}

	@Override
	public final void changed(final ChangeEvent event, final Actor actor)
	{
		// Stores the new maximum, then sets the min slider to run from 0 up to it, so the minimum
		// cannot exceed the maximum.
		parent.game.preferences.settings.setMaxInitialRotation((int)((Slider)actor).getValue());
		((MenuButton)parent.game.shapeSettingsScreen.buttons.get(parent.rotationStart))
				.slider.setRange(0, parent.game.preferences.settings.getMaxInitialRotation());
		// Pads to three digits, the width of "360": 8 becomes "008", 120 stays "120".
		button.text = String.valueOf(parent.game.preferences.settings.getMaxInitialRotation());
		while (button.text.length() < String.valueOf(360).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
	}
}
