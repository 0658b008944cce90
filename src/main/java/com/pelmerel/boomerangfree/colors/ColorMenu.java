package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;

/**
 * Shows touchable sliders and buttons to change the background color.
 */
public final class ColorMenu extends MenuScreen {

	/**
	 * Order must follow the button sequence in resetButtons, since each button takes
	 * labels[labelIndex++]. The empty label belongs to the colour preview button.
	 */
	final String[] labels = { "Set Color", "", "R", "G", "B", "Randomize Color" };

	public int swatchIndex, firstSliderIndex;

	public ColorMenu( com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
	}

	@Override
	public final void hide() {
		// Slider changes are only saved here, when the screen is hidden.
		game.preferences.saveSettings();
		super.hide();
	}

	@Override
	public final void resetButtons() {
		super.resetButtons();

		button = new MenuButton( game, 1, labels[labelIndex++] );
		buttons.add( button );

		// Records the labelIndex value that labels the preview button.
		swatchIndex = labelIndex;
		button = new MenuButton( game, 6, labels[labelIndex++] );
		// set background color
		button.background.setColor( game.preferences.backgroundTheme.bottomColor );
		buttons.add( button );

		// Red
		firstSliderIndex = labelIndex;
		button = new MenuButton( game, 2, labels[labelIndex++] );
		button.slider.setValue( game.preferences.backgroundTheme.bottomColor.r );
		// Each channel's highlight shows only its own component, e.g. red 0.5 gives (0.5, 0, 0).
		button.highlight.setColor( button.slider.getValue(), 0, 0, 1f );
		button.slider.addListener( new ShapeColorSliderListener( this, game, button ) );
		buttons.add( button );

		// Green
		button = new MenuButton( game, 2, labels[labelIndex++] );
		button.slider.setValue( game.preferences.backgroundTheme.bottomColor.g );
		button.highlight.setColor( 0, button.slider.getValue(), 0, 1f );
		button.slider.addListener( new ColorChannelListener( this, game, button ) );
		buttons.add( button );

		// Blue
		button = new MenuButton( game, 2, labels[labelIndex++] );
		button.slider.setValue( game.preferences.backgroundTheme.bottomColor.b );
		button.highlight.setColor( 0, 0, button.slider.getValue(), 1f );
		button.slider.addListener( new ColorSliderListener( this, game, button ) );
		buttons.add( button );

		// randomize colors
		button = new MenuButton( game, 0, labels[labelIndex++] );
		button.container.addListener( new RandomizeColorsListener( this, game, game.selectedPalette ) );
		buttons.add( button );

	}

}
