/*
 * Keeps the green channel of the background's top color in step with the color edit menu's G
 * slider. On each change it tints the slider highlight pure green at the slider value, stores the
 * value in the top color and copies it into the preview item.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class GreenSliderListener extends ButtonChangeListener {

    GreenSliderListener(ColorEditMenu outer, WallpaperListener listener, MenuButton item) {
        super(listener, item);
        this.outer = outer;
    }

    final ColorEditMenu outer;

    @Override
    public final void changed(ChangeListener.ChangeEvent event, Actor actor) {
        button.highlight.setColor(0, button.slider.getValue(), 0, 1);
        // Red and blue are read back from topColor, so only green changes; the preview is then
        // found at swatchIndex, which must have been set by resetButtons.
        outer.game.preferences.backgroundTheme.setTopRgb(outer.game.preferences.backgroundTheme.topColor.r, ((Slider) actor).getValue(), outer.game.preferences.backgroundTheme.topColor.b);
        ((MenuButton) outer.game.colorEditMenu.buttons.get(outer.game.colorEditMenu.swatchIndex)).background.getColor().g = button.slider.getValue();
    }

}
