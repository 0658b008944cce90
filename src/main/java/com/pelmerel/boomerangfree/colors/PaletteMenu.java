/*
 * Builds the menu for one palette: a title, randomize and add buttons, then one swatch item per
 * color of game.selectedPalette, each opening that color's detail menu when tapped.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

public final class PaletteMenu extends MenuScreen {

    public PaletteMenu(WallpaperListener listener) {
        super(listener);
    }

    /**
     * The selected palette's color list, fetched on each rebuild and fetched again by
     * RandomizePaletteAction before it recolors the swatches.
     */
    Array colors;

    final String[] labels = new String[]{"Edit Colors", "Randomize Colors", "Add New Color"};

    @Override
    public final void resetButtons() {
        super.resetButtons();

        button = new MenuButton(game, 1, labels[labelIndex++]);
        buttons.add(button);

        button = new MenuButton(game, 0, labels[labelIndex++]);
        button.container.addListener(new RandomizePaletteAction(this, game, game.selectedPalette));
        buttons.add(button);

        button = new MenuButton(game, 0, labels[labelIndex++]);
        button.container.addListener(new AddColorAction(this, game, game.selectedPalette));
        buttons.add(button);

        colors = game.preferences.palettes.getColors(game.selectedPalette);
        // Swatches start at index 3 in buttons, an offset RandomizePaletteAction relies on. Each
        // listener captures its own i; after the loop lastColorIndex is size - 1, or is left
        // unchanged for an empty palette.
        for (int i = 0; i < colors.size; i++) {
            button = new MenuButton(game, 1, false);
            button.swatches[0].setColor((Color) colors.get(i));
            game.lastColorIndex = i;
            button.container.addListener(new SelectColorAction(this, i, game));
            buttons.add(button);
        }
    }

}
