package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.pelmerel.boomerangfree.colors.ui.Menu;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Lists the selected palette's colors after three fixed header items.
 */
public final class PaletteMenu extends Menu {

    public PaletteMenu(WallpaperListener listener) {
        super(listener);
    }

    /**
     * Holds the palette's color array as last read; RandomizePaletteAction refreshes it.
     */
    Array colors;

    final String[] labels = new String[]{"Edit Colors", "Randomize Colors", "Add New Color"};

    @Override
    public final void buildMenu() {
        super.buildMenu();

        item = new MenuItem(wallpaper, 1, labels[labelIndex++]);
        items.add(item);

        item = new MenuItem(wallpaper, 0, labels[labelIndex++]);
        item.button.addListener(new RandomizePaletteAction(this, wallpaper, wallpaper.selectedPalette));
        items.add(item);

        item = new MenuItem(wallpaper, 0, labels[labelIndex++]);
        item.button.addListener(new AddColorAction(this, wallpaper, wallpaper.selectedPalette));
        items.add(item);

        colors = wallpaper.config.palettes.getColors(wallpaper.selectedPalette);
        // Each color item lands at position i + 3, which RandomizePaletteAction depends on; adding
        // header items shifts every swatch.
        for (int i = 0; i < colors.size; i++) {
            item = new MenuItem(wallpaper, 1, false);
            item.swatches[0].setColor((Color) colors.get(i));
            // Ends as the last color's index, or unchanged when the palette is empty.
            wallpaper.lastColorIndex = i;
            item.button.addListener(new SelectColorAction(this, i, wallpaper));
            items.add(item);
        }
    }

}
