package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.ui.Menu;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Editor for the primary background color: a header, a preview swatch, R, G and B sliders and a
 * randomize button.
 */
public final class ColorEditMenu extends Menu {

    public ColorEditMenu(WallpaperListener listener) {
        super(listener);
    }

    /**
     * Position of the preview item in items, read by the slider listeners to update it live.
     */
    public int swatchIndex;
    /**
     * Position of the R slider; G and B are the next two items, which the randomize action relies
     * on.
     */
    public int firstSliderIndex;
    /**
     * The empty entry is the preview item's label; each item consumes one label in order, so
     * labels and items must stay aligned.
     */
    final String[] labels = new String[]{"Set Color", "", "R", "G", "B", "Randomize Color"};

    @Override
    public final void onExit() {
        // Slider changes only touch the in-memory config, so leaving the menu is what persists
        // them.
        wallpaper.config.save();
        super.onExit();
    }

    @Override
    public final void buildMenu() {
        super.buildMenu();

        item = new MenuItem(wallpaper, 1, labels[labelIndex++]);
        items.add(item);

        // Recorded before labelIndex advances, so it equals the preview item's position assuming
        // super.buildMenu leaves items and labelIndex in step.
        swatchIndex = labelIndex;
        item = new MenuItem(wallpaper, 6, labels[labelIndex++]);
        item.preview.setColor(wallpaper.config.backgroundColors.primary);
        items.add(item);

        firstSliderIndex = labelIndex;
        item = new MenuItem(wallpaper, 2, labels[labelIndex++]);
        item.slider.setValue(wallpaper.config.backgroundColors.primary.r);
        // Tint shows only this channel at full alpha, e.g. a value of 0.5 gives a half-bright red
        // bar.
        item.sliderTint.setColor(item.slider.getValue(), 0, 0, 1);
        item.slider.addListener(new RedSliderListener(this, wallpaper, item));
        items.add(item);

        item = new MenuItem(wallpaper, 2, labels[labelIndex++]);
        item.slider.setValue(wallpaper.config.backgroundColors.primary.g);
        item.sliderTint.setColor(0, item.slider.getValue(), 0, 1);
        item.slider.addListener(new GreenSliderListener(this, wallpaper, item));
        items.add(item);

        item = new MenuItem(wallpaper, 2, labels[labelIndex++]);
        item.slider.setValue(wallpaper.config.backgroundColors.primary.b);
        item.sliderTint.setColor(0, 0, item.slider.getValue(), 1);
        item.slider.addListener(new BlueSliderListener(this, wallpaper, item));
        items.add(item);

        item = new MenuItem(wallpaper, 0, labels[labelIndex++]);
        // Added last so it sits after the three sliders it randomizes.
        item.button.addListener(new RandomizeSlidersAction(this, wallpaper, wallpaper.selectedPalette));
        items.add(item);
    }

}
