package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/**
 * Randomizes both background colors, copies them into their swatches on the color screen, then
 * persists the config.
 */
final class SwatchRefreshAction extends TapListener {

    SwatchRefreshAction(ColorScreen outer, WallpaperListener listener) {
        super(listener);
        this.outer = outer;
    }

    final ColorScreen outer;

    @Override
    public final void onTap() {
        // Randomize first so the swatches below read the new topColor and bottomColor values.
        outer.game.preferences.backgroundTheme.randomize();
        // the second background swatch sits two items after the first one
        ((MenuButton) outer.game.backgroundColorsScreen.buttons.get(outer.topSwatchIndex)).swatches[0].setColor(outer.game.preferences.backgroundTheme.topColor);
        ((MenuButton) outer.game.backgroundColorsScreen.buttons.get(outer.topSwatchIndex + 2)).swatches[0].setColor(outer.game.preferences.backgroundTheme.bottomColor);
        // Saved only after the swatches are updated, so a failed save still leaves the screen
        // matching the in-memory colors.
        outer.game.preferences.saveSettings();
    }

}
