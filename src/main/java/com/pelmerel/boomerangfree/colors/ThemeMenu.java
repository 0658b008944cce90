/*
 * Shows the palette at game.selectedPalette as a row of colour swatches, followed by Activate,
 * Edit, Duplicate and Delete buttons. selectedPalette is read only while building, so this menu
 * must be rebuilt whenever it changes, as SelectThemeListener does before switching here. The
 * action listeners read selectedPalette again at tap time.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;

public final class ThemeMenu extends MenuScreen {

	/**
	 * Raw Array of Color objects for the palette shown; each entry is cast back to Color when
	 * applied to a swatch.
	 */
	Array themes;

	final String[] labels = { "Theme Settings", "Activate Theme", "Edit Theme", "Duplicate Theme", "Delete Theme" };

	public ThemeMenu( com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
	}

	@Override
	public final void resetButtons() {
		super.resetButtons();

		button = new MenuButton( game, 1, labels[labelIndex++] );
		buttons.add( button );

		// One swatch per colour of the palette at selectedPalette. The loop assumes swatches has
		// at least themes.size entries.
		themes = game.preferences.palettes.getColors( game.selectedPalette );
		// ThemePickerMenu passes true here only for the theme stored in colorthemeindexpreference;
		// this row always passes false.
		button = new MenuButton( game, themes.size, false );
		for ( int i = 0; i < themes.size; i++ )
			button.swatches[i].setColor( (Color) themes.get( i ) );
		buttons.add( button );

		button = new MenuButton( game, 0, labels[labelIndex++] );
		button.container.addListener( new ActivateThemeListener( this, game ) );
		buttons.add( button );

		button = new MenuButton( game, 0, labels[labelIndex++] );
		button.container.addListener( new EditThemeListener( this, game ) );
		buttons.add( button );

		button = new MenuButton( game, 0, labels[labelIndex++] );
		button.container.addListener( new DuplicateThemeListener( this, game ) );
		buttons.add( button );

		button = new MenuButton( game, 0, labels[labelIndex++] );
		button.container.addListener( new DeleteThemeListener( this, game ) );
		buttons.add( button );

	}
}
