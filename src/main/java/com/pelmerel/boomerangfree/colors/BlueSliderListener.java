/*
 * Keeps the blue channel of the background's top color in step with the color edit menu's B
 * slider. On each change it tints the slider highlight pure blue at the slider value, stores the
 * value in the top color and copies it into the preview item.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class BlueSliderListener extends ButtonChangeListener {

    BlueSliderListener(ColorEditMenu outer, WallpaperListener listener, MenuButton item) {
        super(listener, item);
        this.outer = outer;
    }

    final ColorEditMenu outer;

    @Override
    public final void changed(ChangeListener.ChangeEvent event, Actor actor) {
        button.highlight.setColor(0, 0, button.slider.getValue(), 1);
        // Red and green are read back from topColor, so only blue changes; the preview is then
        // found at swatchIndex, which must have been set by resetButtons.
        outer.game.preferences.backgroundTheme.setTopRgb(outer.game.preferences.backgroundTheme.topColor.r, outer.game.preferences.backgroundTheme.topColor.g, ((Slider) actor).getValue());
        ((MenuButton) outer.game.colorEditMenu.buttons.get(outer.game.colorEditMenu.swatchIndex)).background.getColor().b = button.slider.getValue();
    }

}
