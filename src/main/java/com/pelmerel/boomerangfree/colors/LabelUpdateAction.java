package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.ui.ClickAction;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Toggles vertical symmetry of the background and swaps the item label to match.
 */
final class LabelUpdateAction extends ClickAction {

    LabelUpdateAction(ColorScreen outer, WallpaperListener listener, MenuItem item) {
        super(listener, item);
        this.outer = outer;
    }

    final ColorScreen outer;

    @Override
    public final void onClick() {
        // The label is chosen from the state before the toggle: symmetric now means the next state
        // is not, so the entry one past symmetryLabelIndex is shown.
        if (outer.wallpaper.config.options.isBackgroundVerticallySymmetric) {
            item.label.setText(outer.wallpaper.colorScreen.labels[outer.wallpaper.colorScreen.symmetryLabelIndex + 1]);
        } else {
            item.label.setText(outer.wallpaper.colorScreen.labels[outer.wallpaper.colorScreen.symmetryLabelIndex]);
        }
        // Flips the flag after the label is set; reversing the order would show the label for the
        // old state.
        outer.wallpaper.config.setVerticallySymmetric(!outer.wallpaper.config.options.isBackgroundVerticallySymmetric);
        outer.wallpaper.config.save();
    }

}
