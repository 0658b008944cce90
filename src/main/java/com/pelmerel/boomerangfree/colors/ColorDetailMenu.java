/*
 * Builds the screen for editing one palette color, the one at game.selectedColor in
 * game.selectedPalette. resetButtons lays out a title, a preview item, R, G and B sliders seeded
 * from that color, and randomize, duplicate and delete actions. The slider listeners write
 * straight into the stored Color and into the preview through swatchIndex. Leaving the screen
 * saves the custom palettes and rebuilds the three palette-related menus.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

public final class ColorDetailMenu extends MenuScreen {

    public ColorDetailMenu(WallpaperListener listener) {
        super(listener);
    }

    /**
     * Index of the preview item in buttons, read by the selected-color slider listeners on every
     * change.
     */
    public int swatchIndex;
    /**
     * Index of the R slider; RandomizeSelectedAction sets the three items starting here, so R, G
     * and B must stay consecutive.
     */
    public int firstSliderIndex;
    /**
     * Consumed in order through labelIndex; the empty entry labels the preview, and the last entry
     * is used only when the delete button is built.
     */
    final String[] labels = new String[]{"Set Color", "", "R", "G", "B", "Randomize Color", "Duplicate Color", "Delete Color"};

    @Override
    public final void hide() {
        // The slider listeners edit the stored Color without saving, so this save on leaving is
        // what persists those edits.
        game.preferences.palettes.saveCustomThemes();
        game.themeMenu.rebuildLayout();
        game.themePickerMenu.rebuildLayout();
        game.paletteMenu.rebuildLayout();
        super.hide();
    }

    @Override
    public final void resetButtons() {
        super.resetButtons();

        button = new MenuButton(game, 1, labels[labelIndex++]);
        buttons.add(button);

        // Taken before labelIndex advances, so it equals the preview's index only while labelIndex
        // matches the number of items already in buttons.
        swatchIndex = labelIndex;
        button = new MenuButton(game, 6, labels[labelIndex++]);
        button.background.setColor((Color) game.preferences.palettes.getColors(game.selectedPalette).get(game.selectedColor));
        buttons.add(button);

        firstSliderIndex = labelIndex;
        button = new MenuButton(game, 2, labels[labelIndex++]);
        button.slider.setValue(((Color) game.preferences.palettes.getColors(game.selectedPalette).get(game.selectedColor)).r);
        button.highlight.setColor(button.slider.getValue(), 0, 0, 1);
        button.slider.addListener(new SelectedRedListener(this, game, button));
        buttons.add(button);

        button = new MenuButton(game, 2, labels[labelIndex++]);
        button.slider.setValue(((Color) game.preferences.palettes.getColors(game.selectedPalette).get(game.selectedColor)).g);
        button.highlight.setColor(0, button.slider.getValue(), 0, 1);
        button.slider.addListener(new SelectedGreenListener(this, game, button));
        buttons.add(button);

        button = new MenuButton(game, 2, labels[labelIndex++]);
        button.slider.setValue(((Color) game.preferences.palettes.getColors(game.selectedPalette).get(game.selectedColor)).b);
        button.highlight.setColor(0, 0, button.slider.getValue(), 1);
        button.slider.addListener(new SelectedBlueListener(this, game, button));
        buttons.add(button);

        button = new MenuButton(game, 0, labels[labelIndex++]);
        button.container.addListener(new RandomizeSelectedAction(this, game, game.selectedPalette));
        buttons.add(button);

        button = new MenuButton(game, 0, labels[labelIndex++]);
        button.container.addListener(new DuplicateColorAction(this, game));
        buttons.add(button);

        // the last color of a palette cannot be deleted
        if (game.preferences.palettes.getColors(game.selectedPalette).size > 1) {
            button = new MenuButton(game, 0, labels[labelIndex++]);
            button.container.addListener(new DeleteColorAction(this, game));
            buttons.add(button);
        }
    }

}
