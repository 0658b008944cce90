package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.ui.ClickAction;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Randomizes both background colors, copies them into their swatches on the color screen, then
 * persists the config.
 */
final class SwatchRefreshAction extends ClickAction {

    SwatchRefreshAction(ColorScreen outer, WallpaperListener listener) {
        super(listener);
        this.outer = outer;
    }

    final ColorScreen outer;

    @Override
    public final void onClick() {
        // Randomize first so the swatches below read the new primary and secondary values.
        outer.wallpaper.config.backgroundColors.randomize();
        // the second background swatch sits two items after the first one
        ((MenuItem) outer.wallpaper.colorScreen.items.get(outer.swatchIndex)).swatches[0].setColor(outer.wallpaper.config.backgroundColors.primary);
        ((MenuItem) outer.wallpaper.colorScreen.items.get(outer.swatchIndex + 2)).swatches[0].setColor(outer.wallpaper.config.backgroundColors.secondary);
        // Saved only after the swatches are updated, so a failed save still leaves the screen
        // matching the in-memory colors.
        outer.wallpaper.config.save();
    }

}
