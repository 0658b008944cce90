package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/** Listens to changes of the max transparency slider and updates the button that belongs to it. */
final class MaxTransparencyListener extends ButtonChangeListener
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
	 *        The slider the listener is waiting for changes on.
	 */
	MaxTransparencyListener(final ShapeSettingsPage newParent, final WallpaperListener newGame,
			final MenuButton newButton)
	{
		super(newGame, newButton);

		parent = newParent;
	}

	/**
	 * Stores the new maximum and sets the min slider to run from 0 up to it, matching how the page
	 * builds that slider.
	 */
	@Override
	public final void changed(final ChangeEvent event, final Actor actor)
	{
		// Keeps the min slider's range below the new maximum.
		parent.game.preferences.settings.setMaxTransparency((int)((Slider)actor).getValue());
		((MenuButton)parent.game.shapeSettingsScreen.buttons.get(parent.transparencyStart))
				.slider.setRange(0, parent.game.preferences.settings.getMaxTransparency());
		// Zero-pads to two digits: 9 shows as "09".
		button.text = String.valueOf(parent.game.preferences.settings.getMaxTransparency());
		while (button.text.length() < String.valueOf(98).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
	}
}
