package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/** Listens to changes of the min size slider and updates the button that belongs to it. */
final class MinSizeListener extends ButtonChangeListener
{
    /** A reference to the enclosing parent. */
    final ShapeSettingsPage parent;

    /**
     * Constructs an InputListener to determine when the slider has been changed.
     * 
     * @param newParent
     *            A reference to the enclosing parent.
     * @param newGame
     *            A reference to the player's game.
     * @param newButton
     *            The slider the listener is waiting for changes on.
     */
    MinSizeListener(final ShapeSettingsPage newParent, final WallpaperListener newGame,
	    final MenuButton newButton)
    {
	super(newGame, newButton);

	parent = newParent;
    }

    @Override
    public final void changed(final ChangeEvent event, final Actor actor)
    {
	// Keeps the max slider's range above the new minimum.
	parent.game.preferences.settings.setMinSize((int)((Slider)actor).getValue());
	((MenuButton)parent.game.shapeSettingsScreen.buttons.get(parent.sizeStart + 1)).slider
		.setRange(parent.game.preferences.settings.getMinSize(), 10);
	// Reads the stored minimum back rather than the slider value, so the label shows the value the
	// settings hold.
	button.text = String.valueOf(parent.game.preferences.settings.getMinSize());
	// Zero-pads to two digits to match the page: 4 becomes "04"; the upper end, 10, needs no
	// padding.
	while(button.text.length() < String.valueOf(10).length())
	    button.text = "0" + button.text;
	button.button.setText(button.name + ":    " + button.text);
    }
}
