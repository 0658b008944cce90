/*
 * Builds one menu entry as a Stack whose layers depend on an integer type. The first constructor
 * stacks a tinted border patch, a tinted center patch and a TextButton. For type 2 it places a
 * Slider from 0 to 1 in steps of 1/256 beside the text, types 1 and 6 drop layers, and types 1 and
 * 2 make the text ignore touches. The second constructor builds type 3, a row of randomly colored
 * swatches. MenuScreen reads container and type to size each row.
 */
package com.pelmerel.boomerangfree.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * A menu entry: a button, label or slider stacked on a patch background.
 */
public final class MenuButton {
    /**
     * A copy of LIGHT_GRAY, used as the light base behind swatches when bWhite is set.
     */
    final static Color whiteTint = new Color( Color.LIGHT_GRAY );
    public Image highlight;
    public Image background;
    public Stack container;
    public String name; //Changes if slider enabled
    private String originalName; //Cached if name changes

    public String text;
    public TextButton button;
    public Table table;
    public Slider slider;
    public Image[] swatches;
    /**
     * Values set or checked in the shown code: 0 by default, 1 text only, 2 slider row, 3 swatch
     * row, 6 border without highlight; 5 is only read by MenuScreen.
     */
    int type = 0;

    public MenuButton(WallpaperListener game, int m, String n)
    {
        name = n;
        originalName = n;
        type = m;
        container = new Stack();

        background = new Image(game.buttonBorderPatch);
        background.setColor(game.secondaryColor);
        container.add(background);

        highlight = new Image(game.buttonCenterPatch);
        highlight.setColor(game.primaryColor);
        container.add(highlight);

        button = new TextButton(name, game.buttonStyle);
        if (m == 2) { //Slider
            table = new Table();
            slider = new Slider(0.0f, 1.0f, 1 / 256f, false, game.sliderStyle );
            table.add(button);
            // The huge preferred width makes the slider claim the row space left after the text,
            // and fill stretches it across its cell.
            table.add(slider).prefWidth(5999).fill();
            Table helper = new Table();
            helper.add(table).pad(15);
            container.add(helper);

        }
        else {
            container.add(button);
        }
        if (m == 1) {
            highlight.remove();
            background.remove();
            // Pack resizes the stack to fit the remaining button alone.
            container.pack();
        }
        if (m == 6) {
            highlight.remove();
        }
        if (m == 1 || m == 2)  {
            button.setTouchable(Touchable.disabled);
        }
    }

    /**
     * Row of swatchCount swatches, each with channels from MathUtils.random(0, 1) and alpha 1, stacked over
     * a bWhite-dependent base.
     */
    public MenuButton(WallpaperListener _game, int swatchCount, boolean bWhite) {

        type = 3;
        container = new Stack();
        table = new Table();

        swatches = new Image[swatchCount];
        background = new Image(_game.buttonBorderPatch);
        background.setColor(Color.CLEAR);
        container.add(background);

        for (int i = 0; i < swatches.length; i++) {
            swatches[i] = new Image( _game.blankDrawable );
            swatches[i].setColor(
                MathUtils.random(0.00f, 1f),
                    MathUtils.random(0.00f, 1f),
                    MathUtils.random(0.00f, 1f),
                1f);
            Stack swatchStack = new Stack();
            Image c = new Image(_game.blankDrawable);
            if (bWhite)
            {
                    c.setColor(whiteTint);
            }
            else
            {
                c.setColor(Color.DARK_GRAY);
            }
            swatchStack.add(c);
            Table tinyTable = new Table();
            // Each swatch asks for the full screen width and a fifth of it as height, e.g. 1080
            // gives 1080 by 216 in integer division, inside 5 units of padding.
            tinyTable.add(swatches[i]).pad(5).prefWidth( Gdx.graphics.getWidth() ).prefHeight( Gdx.graphics.getWidth() / 5 );
            swatchStack.add(tinyTable);
            table.add( swatchStack ).prefWidth( Gdx.graphics.getWidth() ).prefHeight( Gdx.graphics.getWidth() / 5 );
        }
        container.add(table);
    }

}
