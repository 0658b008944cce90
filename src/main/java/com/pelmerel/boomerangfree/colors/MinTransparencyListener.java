package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/**
 * Listens to changes of the min transparency slider and updates the
 * button that belongs to it.
 */
final class MinTransparencyListener extends ButtonChangeListener
{
	/** A reference to the enclosing parent. */
	final ShapeSettingsPage parent;

	/**
	 * Constructs an InputListener to determine when the slider has
	 * been changed.
	 * 
	 * @param newParent
	 *        A reference to the enclosing parent.
	 * @param newGame
	 *        A reference to the player's game.
	 * @param newButton
	 *        The slider the listener is waiting for changes on.
	 */
	MinTransparencyListener(final ShapeSettingsPage newParent, final WallpaperListener newGame,
			final MenuButton newButton)
	{
		super(newGame, newButton);

		parent = newParent;
	}

	/**
	 * Stores the new minimum and sets the max slider to run from it up to 98, the same top the
	 * page builds that slider with.
	 */
	@Override
	public final void changed(final ChangeEvent event, final Actor actor)
	{
		// Keeps the max slider's range above the new minimum.
		parent.game.preferences.settings.setMinTransparency((int)((Slider)actor).getValue());
		((MenuButton)parent.game.shapeSettingsScreen.buttons.get(parent.transparencyStart + 1)).slider
				.setRange(parent.game.preferences.settings.getMinTransparency(), 98);
		// Zero-pads to the width of "98": 0 becomes "00", while 42 stays "42".
		button.text = String.valueOf(parent.game.preferences.settings.getMinTransparency());
		while (button.text.length() < String.valueOf(98).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
	}
}
