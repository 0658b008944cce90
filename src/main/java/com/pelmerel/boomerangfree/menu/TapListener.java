/*
 * Turns scene2d touches into taps for subclasses that override onTap: touchDown records the
 * pointer button and height and sets pressed, a vertical drag of over 10 units clears pressed, and
 * touchUp calls onTap only while pressed is still set. Each constructor stores the game plus one
 * of index, entryIndex or button.
 */
package com.pelmerel.boomerangfree.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public abstract class TapListener extends InputListener {
    protected int index, entryIndex;
    public MenuButton button;
    protected boolean pressed = false;
    float downY;
    int downButton;
    private WallpaperListener game;

    public TapListener(WallpaperListener g)
    {
        game = g;
    }

    public TapListener(int i, WallpaperListener g)
    {
        this(g);
        index = i;
    }

    public TapListener(WallpaperListener g, MenuButton b)
    {
        this(g);
        button = b;
    }

    public TapListener(WallpaperListener g, int _entryIndex)
    {
        this(g);
        entryIndex = _entryIndex;
    }

    public void onTap() {}

    public boolean touchDown(InputEvent event, float x, float y, int pointerDown, int b) {
        downButton = b;
        downY = y;
        pressed = true;
        //Returning true so this listener also receives touchUp.
        return true;
    }

    //A vertical drag of more than 10 units cancels the tap.
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
      if (pressed && (Math.abs(downY - y) > 10)) {
          pressed = false;
          // pressed is already false, so this call ends the gesture without a tap.
          touchUp( event, x, y, pointer, downButton );
      }
        super.touchDragged(event, x, y, pointer);
    }

    public void touchUp(InputEvent event, float x, float y, int _pointer, int b) {
        if (pressed) {
            onTap();
        }
    }
}
