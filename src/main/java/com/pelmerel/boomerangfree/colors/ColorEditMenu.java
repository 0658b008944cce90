package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/**
 * Editor for the primary background color: a header, a preview swatch, R, G and B sliders and a
 * randomize button.
 */
public final class ColorEditMenu extends MenuScreen {

    public ColorEditMenu(WallpaperListener listener) {
        super(listener);
    }

    /**
     * Position of the preview item in buttons, read by the slider listeners to update it live.
     */
    public int swatchIndex;
    /**
     * Position of the R slider; G and B are the next two items, which the randomize action relies
     * on.
     */
    public int firstSliderIndex;
    /**
     * The empty entry is the preview item's label; each item consumes one label in order, so
     * labels and buttons must stay aligned.
     */
    final String[] labels = new String[]{"Set Color", "", "R", "G", "B", "Randomize Color"};

    @Override
    public final void hide() {
        // Slider changes only touch the in-memory config, so leaving the menu is what persists
        // them.
        game.preferences.saveSettings();
        super.hide();
    }

    @Override
    public final void resetButtons() {
        super.resetButtons();

        button = new MenuButton(game, 1, labels[labelIndex++]);
        buttons.add(button);

        // Recorded before labelIndex advances, so it equals the preview item's position assuming
        // super.resetButtons leaves buttons and labelIndex in step.
        swatchIndex = labelIndex;
        button = new MenuButton(game, 6, labels[labelIndex++]);
        button.background.setColor(game.preferences.backgroundTheme.topColor);
        buttons.add(button);

        firstSliderIndex = labelIndex;
        button = new MenuButton(game, 2, labels[labelIndex++]);
        button.slider.setValue(game.preferences.backgroundTheme.topColor.r);
        // Tint shows only this channel at full alpha, e.g. a value of 0.5 gives a half-bright red
        // bar.
        button.highlight.setColor(button.slider.getValue(), 0, 0, 1);
        button.slider.addListener(new RedSliderListener(this, game, button));
        buttons.add(button);

        button = new MenuButton(game, 2, labels[labelIndex++]);
        button.slider.setValue(game.preferences.backgroundTheme.topColor.g);
        button.highlight.setColor(0, button.slider.getValue(), 0, 1);
        button.slider.addListener(new GreenSliderListener(this, game, button));
        buttons.add(button);

        button = new MenuButton(game, 2, labels[labelIndex++]);
        button.slider.setValue(game.preferences.backgroundTheme.topColor.b);
        button.highlight.setColor(0, 0, button.slider.getValue(), 1);
        button.slider.addListener(new BlueSliderListener(this, game, button));
        buttons.add(button);

        button = new MenuButton(game, 0, labels[labelIndex++]);
        // Added last so it sits after the three sliders it randomizes.
        button.container.addListener(new RandomizeSlidersAction(this, game, game.selectedPalette));
        buttons.add(button);
    }

}
