package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/**
 * Listens to changes of the max size slider and updates the button that belongs to it.
 */
final class MaxSizeListener extends ButtonChangeListener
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
	MaxSizeListener(final ShapeSettingsPage newParent, final WallpaperListener newGame,
			final MenuButton newButton)
	{
		super(newGame, newButton);

		parent = newParent;
	}

	/**
	 * Stores the new maximum, then sets the min size slider to run from 1 up to it, the same lower
	 * bound the page builds it with.
	 */
	@Override
	public final void changed(final ChangeEvent event, final Actor actor)
	{
		// Keeps the min slider's range below the new maximum.
		parent.game.preferences.settings.setMaxSize((int)((Slider)actor).getValue());
		((MenuButton)parent.game.shapeSettingsScreen.buttons.get(parent.sizeStart)).slider.setRange(1,
				parent.game.preferences.settings.getMaxSize());
		// The label shows the stored maximum zero-padded to two digits: 7 becomes "07".
		button.text = String.valueOf(parent.game.preferences.settings.getMaxSize());
		while (button.text.length() < String.valueOf(10).length())
			button.text = "0" + button.text;
		button.button.setText(button.name + ":    " + button.text);
	}
}
