package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/**
 * Listens to changes of the shape amount slider and updates the button
 * that belongs to it.
 */
final class AmountOfShapesListener extends ButtonChangeListener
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
	 *        The button storing the object.
	 */
	AmountOfShapesListener(final ShapeSettingsPage newParent, final WallpaperListener newGame,
			final MenuButton newButton)
	{
		super(newGame, newButton);

		parent = newParent;
	}

	@Override
	public final void changed(final ChangeEvent event, final Actor actor)
	{
		// The label is built from the slider value, then stored; single digits get two leading
		// spaces to line up with "10", the top of this slider's range on the page.
		button.text = String.valueOf((int)((Slider)actor).getValue());
		parent.game.preferences.settings.setAmountOfShapes((int)((Slider)actor).getValue());
		if (button.text.length() == 1)
			button.text = "  " + button.text;
		button.button.setText(button.name + ": " + button.text);
	}
}
