/*
 * Keeps the red channel of the background's top color in step with the color edit menu's R slider.
 * On each change it tints the slider highlight pure red at the slider value, stores the value in
 * the top color and copies it into the preview item.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class RedSliderListener extends ButtonChangeListener {

    RedSliderListener(ColorEditMenu outer, WallpaperListener listener, MenuButton item) {
        super(listener, item);
        this.outer = outer;
    }

    final ColorEditMenu outer;

    @Override
    public final void changed(ChangeListener.ChangeEvent event, Actor actor) {
        button.highlight.setColor(button.slider.getValue(), 0, 0, 1);
        // Green and blue are read back from topColor, so only red changes; the preview is then
        // found at swatchIndex, which must have been set by resetButtons.
        outer.game.preferences.backgroundTheme.setTopRgb(((Slider) actor).getValue(), outer.game.preferences.backgroundTheme.topColor.g, outer.game.preferences.backgroundTheme.topColor.b);
        ((MenuButton) outer.game.colorEditMenu.buttons.get(outer.game.colorEditMenu.swatchIndex)).background.getColor().r = button.slider.getValue();
    }

}
