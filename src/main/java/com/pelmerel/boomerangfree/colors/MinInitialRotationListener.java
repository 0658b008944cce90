package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/** Listens to changes of the min initial rotation slider and updates the button that belongs to it. */
final class MinInitialRotationListener extends ButtonChangeListener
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
	MinInitialRotationListener(final ShapeSettingsPage newParent, final WallpaperListener newGame,
			final MenuButton newButton)
	{
		super(newGame, newButton);

		parent = newParent;
	}

	@Override
	public final void changed(final ChangeEvent event, final Actor actor)
	{
		// Stores the new minimum, then sets the max slider to run from it to 360, so the maximum
		// cannot be set below the minimum.
		parent.game.preferences.settings.setMinInitialRotation((int)((Slider)actor).getValue());
		((MenuButton)parent.game.shapeSettingsScreen.buttons.get(parent.rotationStart + 1)).slider
				.setRange(parent.game.preferences.settings.getMinInitialRotation(), 360);
		// Pads to three digits, the width of "360": 5 becomes "005", 90 becomes "090".
		button.text = String.valueOf(parent.game.preferences.settings.getMinInitialRotation());
		while (button.text.length() < String.valueOf(360).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
	}
}
