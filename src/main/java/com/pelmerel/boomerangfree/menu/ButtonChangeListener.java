/*
 * Base ChangeListener that keeps the game and the MenuButton it serves; changed does nothing here,
 * so a subclass overrides it to react to a change.
 */
package com.pelmerel.boomerangfree.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public abstract class ButtonChangeListener extends ChangeListener {
    public MenuButton button;
    private WallpaperListener game;
    @SuppressWarnings("unused")
    private ButtonChangeListener( WallpaperListener g )
    {
        game = g;
    }
    /**
     * Chains to the private constructor to store the game.
     */
    public ButtonChangeListener(  WallpaperListener g, MenuButton b)
    {
        this( g );
        button = b;
    }
    @Override
    public void changed(ChangeEvent event, Actor actor ) {
    }
}
