package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.SliderListener;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Writes the green slider into the selected palette color and the preview swatch.
 */
final class SelectedGreenListener extends SliderListener {

    SelectedGreenListener(ColorDetailMenu outer, WallpaperListener listener, MenuItem item) {
        super(listener, item);
        this.outer = outer;
    }

    final ColorDetailMenu outer;

    @Override
    public final void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Tint uses only the green value so the bar shows that channel alone.
        item.sliderTint.setColor(0, item.slider.getValue(), 0, 1);
        ((Color) outer.wallpaper.config.palettes.getColors(outer.wallpaper.selectedPalette).get(outer.wallpaper.selectedColor)).g = ((Slider) actor).getValue();
        ((MenuItem) outer.wallpaper.colorDetailMenu.items.get(outer.wallpaper.colorDetailMenu.swatchIndex)).preview.getColor().g = item.slider.getValue();
    }

}
