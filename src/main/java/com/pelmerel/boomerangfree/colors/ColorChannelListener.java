package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/**
 * Modifies the color channel depending on the value of the slider on the active refered to color by game.preferences.backgroundTheme.bottomColor.
 */
final class ColorChannelListener extends ButtonChangeListener
{
	/** A reference to the enclosing parent. */
	final ColorMenu parent;

	/**
	 * Constructs an InputListener to determine when the slider has been changed.
	 * 
	 * @param newGame
	 *        A reference to the player's game.
	 * @param newButton
	 *        The slider the listener is waiting for changes on.
	 */
	ColorChannelListener(final ColorMenu newParent, final WallpaperListener newGame,
			final MenuButton newButton)
	{
		super(newGame, newButton);

		parent = newParent;
	}

	/**
	 * Runs on every slider change. The same value goes to three places: the highlight, where only
	 * the green component follows it, the active swatch's channel in the color settings, and the
	 * swatch preview button at swatchIndex on colorMenu.
	 */
	@Override
	public final void changed(final ChangeEvent event, final Actor actor)
	{
		// Tints the highlight with the slider's value.
		button.highlight.setColor(0, button.slider.getValue(), 0, 1);
		// Stores the new value in the active swatch and channel.
		parent.game.preferences.backgroundTheme.setBottomRgb(parent.game.preferences.backgroundTheme.bottomColor.r,
				((Slider)actor).getValue(),
				parent.game.preferences.backgroundTheme.bottomColor.b);
		// Updates the swatch preview.
		((MenuButton)parent.game.colorMenu.buttons.get(parent.game.colorMenu.swatchIndex))
				.background.getColor().g = button.slider.getValue();
	}
}
