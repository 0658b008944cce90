package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/**
 * Toggles vertical symmetry of the background and swaps the item label to match.
 */
final class LabelUpdateAction extends TapListener {

    LabelUpdateAction(ColorScreen outer, WallpaperListener listener, MenuButton item) {
        super(listener, item);
        this.outer = outer;
    }

    final ColorScreen outer;

    @Override
    public final void onTap() {
        // The label is chosen from the state before the toggle: symmetric now means the next state
        // is not, so the entry one past gradientIndex is shown.
        if (outer.game.preferences.settings.isBackgroundVerticallySymmetric) {
            button.button.setText(outer.game.backgroundColorsScreen.labels[outer.game.backgroundColorsScreen.gradientIndex + 1]);
        } else {
            button.button.setText(outer.game.backgroundColorsScreen.labels[outer.game.backgroundColorsScreen.gradientIndex]);
        }
        // Flips the flag after the label is set; reversing the order would show the label for the
        // old state.
        outer.game.preferences.setBackgroundSymmetric(!outer.game.preferences.settings.isBackgroundVerticallySymmetric);
        outer.game.preferences.saveSettings();
    }

}
