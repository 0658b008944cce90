package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/**
 * Opens colorThemeMenu when the Stock Themes button is tapped; ShapeColorSettingsMenu attaches it
 * to that button.
 */
final class ShapeColorsListener extends TapListener
{
    /** A reference to the enclosing parent. */
    final ShapeColorSettingsMenu parent;

    /**
     * Constructs an InputListener to determine when a button has been tapped.
     * 
     * @param newGame
     *            A reference to the player's game.
     */
    ShapeColorsListener(final ShapeColorSettingsMenu newParent, final WallpaperListener newGame)
    {
        super(newGame);

        parent = newParent;
    }

    @Override
    public final void onTap()
    {
	parent.game.setScreen(parent.game.colorThemeMenu);
    }
}
