/*
 * Keeps the green channel of the selected palette color in step with the detail menu's G slider.
 * Each change tints the slider highlight, writes the value into the stored Color at selectedColor
 * and copies it into the preview at swatchIndex. Nothing is saved here; ColorDetailMenu.hide saves
 * the palettes.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class SelectedGreenListener extends ButtonChangeListener {

    SelectedGreenListener(ColorDetailMenu outer, WallpaperListener listener, MenuButton item) {
        super(listener, item);
        this.outer = outer;
    }

    final ColorDetailMenu outer;

    @Override
    public final void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // A slider value of 0.4, for example, gives the highlight the color (0, 0.4, 0, 1).
        button.highlight.setColor(0, button.slider.getValue(), 0, 1);
        ((Color) outer.game.preferences.palettes.getColors(outer.game.selectedPalette).get(outer.game.selectedColor)).g = ((Slider) actor).getValue();
        ((MenuButton) outer.game.colorDetailMenu.buttons.get(outer.game.colorDetailMenu.swatchIndex)).background.getColor().g = button.slider.getValue();
    }

}
