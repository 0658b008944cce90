package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.colors.ui.Menu;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Editor for one palette color, chosen by selectedPalette and selectedColor.
 */
public final class ColorDetailMenu extends Menu {

    public ColorDetailMenu(WallpaperListener listener) {
        super(listener);
    }

    public int swatchIndex;
    public int firstSliderIndex;
    /**
     * The last label is skipped when the delete item is not built.
     */
    final String[] labels = new String[]{"Set Color", "", "R", "G", "B", "Randomize Color", "Duplicate Color", "Delete Color"};

    @Override
    public final void onExit() {
        // Saves and rebuilds the other menus because slider edits write straight into the palette
        // colors without refreshing them.
        wallpaper.config.palettes.save();
        wallpaper.mainMenu.rebuild();
        wallpaper.paletteListMenu.rebuild();
        wallpaper.paletteMenu.rebuild();
        super.onExit();
    }

    @Override
    public final void buildMenu() {
        super.buildMenu();

        item = new MenuItem(wallpaper, 1, labels[labelIndex++]);
        items.add(item);

        swatchIndex = labelIndex;
        item = new MenuItem(wallpaper, 6, labels[labelIndex++]);
        // selectedColor must be a valid index into the palette here, or get fails.
        item.preview.setColor((Color) wallpaper.config.palettes.getColors(wallpaper.selectedPalette).get(wallpaper.selectedColor));
        items.add(item);

        firstSliderIndex = labelIndex;
        item = new MenuItem(wallpaper, 2, labels[labelIndex++]);
        item.slider.setValue(((Color) wallpaper.config.palettes.getColors(wallpaper.selectedPalette).get(wallpaper.selectedColor)).r);
        item.sliderTint.setColor(item.slider.getValue(), 0, 0, 1);
        item.slider.addListener(new SelectedRedListener(this, wallpaper, item));
        items.add(item);

        item = new MenuItem(wallpaper, 2, labels[labelIndex++]);
        item.slider.setValue(((Color) wallpaper.config.palettes.getColors(wallpaper.selectedPalette).get(wallpaper.selectedColor)).g);
        item.sliderTint.setColor(0, item.slider.getValue(), 0, 1);
        item.slider.addListener(new SelectedGreenListener(this, wallpaper, item));
        items.add(item);

        item = new MenuItem(wallpaper, 2, labels[labelIndex++]);
        item.slider.setValue(((Color) wallpaper.config.palettes.getColors(wallpaper.selectedPalette).get(wallpaper.selectedColor)).b);
        item.sliderTint.setColor(0, 0, item.slider.getValue(), 1);
        item.slider.addListener(new SelectedBlueListener(this, wallpaper, item));
        items.add(item);

        item = new MenuItem(wallpaper, 0, labels[labelIndex++]);
        // Added after the sliders so the three items from firstSliderIndex are R, G and B.
        item.button.addListener(new RandomizeSelectedAction(this, wallpaper, wallpaper.selectedPalette));
        items.add(item);

        item = new MenuItem(wallpaper, 0, labels[labelIndex++]);
        // A duplicate is inserted at position 0, shifting every other color's index by one.
        item.button.addListener(new DuplicateColorAction(this, wallpaper));
        items.add(item);

        // the last color of a palette cannot be deleted
        if (wallpaper.config.palettes.getColors(wallpaper.selectedPalette).size > 1) {
            item = new MenuItem(wallpaper, 0, labels[labelIndex++]);
            item.button.addListener(new DeleteColorAction(this, wallpaper));
            items.add(item);
        }
    }

}
