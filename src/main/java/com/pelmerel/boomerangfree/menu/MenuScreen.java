/*
 * Base for menu screens: each owns a Table inside a ScrollPane that scrolls only vertically. show
 * rebuilds the layout onto the game's shared stage, records this screen for its menu depth and as
 * current, and sets built so render starts drawing the stage. Input goes through a new multiplexer
 * with this screen ahead of the stage, and keyDown uses the depth records to step back one level.
 */
package com.pelmerel.boomerangfree.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * Base class for the menu screens: a scrollable table of MenuButtons on the shared stage.
 */

  public abstract class MenuScreen implements InputProcessor, Screen {
    public WallpaperListener game;

    protected int screenIndex;
    /**
     * Index into game.lastScreenAtDepth, which has six slots, so it must stay between 1 and 5 for
     * the back key's menuDepth-1 lookup.
     */
    public int menuDepth = 1;
    public MenuButton button;
    Table table;
    ScrollPane scrollPane;
    protected int labelIndex = 0;
    public boolean backEnabled = false;
    public Array buttons = new Array();
    protected boolean built = false; //So we know it's fully made.
    public MenuScreen( WallpaperListener g)
    {
        game = g;
        screenIndex = game.screenCounter++;
        table = new Table();
        table.padRight(6);
        table.padLeft(6);
        scrollPane = new ScrollPane( table, game.scrollPaneStyle );
        // Touches that start a scroll keep their focus; TapListener instead cancels its own tap
        // after a vertical drag.
        scrollPane.setCancelTouchFocus(false);
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setWidth(Gdx.graphics.getWidth());
        scrollPane.setHeight(Gdx.graphics.getHeight());
        scrollPane.setFadeScrollBars(false);
        labelIndex = 0;
        buttons.clear();
    }

    private void setInputProcessor() {
        game.inputMultiplexer = new InputMultiplexer();
        // With backEnabled the system handles the back key; otherwise it is caught so keyDown can
        // turn it into menu navigation.
        if (backEnabled) {
            Gdx.input.setCatchBackKey(false);
        } else {
            Gdx.input.setCatchBackKey(true);
        }
        // This screen is asked first, but every handler here returns false, so the stage still
        // receives each key and touch.
        game.inputMultiplexer.addProcessor( this );
        game.inputMultiplexer.addProcessor(game.stage);
        Gdx.input.setInputProcessor( game.inputMultiplexer );
    }

    @Override
    public void show() {
        // While false, render draws nothing, so a layout still being built is not shown.
        built = false;
        rebuildLayout();

        game.lastScreenAtDepth[menuDepth] = screenIndex;
        built = true;
        game.currentScreenIndex = screenIndex;
    }

    @Override
    public final void render( float delta )
    {
        //Only draw once the layout has been built.
        if (built) {
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            game.stage.act(Gdx.graphics.getDeltaTime());
            game.stage.draw();
        }
    }

    @Override
    public final void resize( int width, int height )
    {
    }

    @Override
    public void hide()
    {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
       // WallpaperListener.pause discards the multiplexer, so input must be routed again on
       // resume.
       setInputProcessor();
    }

    @Override
    public final void dispose()
    {
    }

    public void resetButtons()
    {
        labelIndex = 0;
        buttons.clear();
    }


    public final void rebuildLayout() {
        game.stage.clear();
        table.clear();
        resetButtons();
        for (Object b: buttons)
        {
            MenuButton m = (MenuButton)b;
            if (m.type == 5) {
                // Type 5 rows set only the width, e.g. 1080 minus 4 × 6 gives 1056, and keep their
                // own height.
                table.add(m.container).width( Gdx.graphics.getWidth() - 4 * game.sideMargin ).fill();
            }
            else  if (m.type == 1) {
                // Type 1 rows are shorter: a buttonHeight of 200 gives 200 / 1.3, about 154.
                table.add(m.container).width( Gdx.graphics.getWidth() - 4 * game.sideMargin ).height( game.buttonHeight / 1.3f).fill();
            }
            else {
                table.add(m.container).size( Gdx.graphics.getWidth() - 4 * game.sideMargin, game.buttonHeight ).fill();
            }
            // A new row follows every entry except the last one in buttons.
            if (!( ((MenuButton)buttons.peek()).equals(m) )) {
                table.row();
            }
        }
        game.stage.addActor(scrollPane);
        setInputProcessor();
    }


    @Override
    public boolean keyDown(int keycode) {
        if (!backEnabled) {
            if ((keycode == Input.Keys.BACK) || (keycode == Input.Keys.SPACE))
            {
                // Goes to the screen last shown one depth up, e.g. from a depth-2 screen to the
                // one recorded for depth 1.
                game.setScreen( (Screen)game.screens.get(game.lastScreenAtDepth[menuDepth-1]) ); //Previous menu.
                return false;
            }

        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        return false;
    }

    @Override
    public boolean touchUp( int screenX, int screenY, int pointer, int button ) {

        return false;
    }

    @Override
    public boolean touchDragged( int screenX, int screenY, int pointer ) {
        return false;
    }

    @Override
    public boolean mouseMoved( int screenX, int screenY ) {
        return false;
    }

    @Override
    public boolean scrolled( float amountX, float amountY ) {
        return false;
    }


}
