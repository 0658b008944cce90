/*
 * Lists every custom theme as a swatch row under a title and an Add New Theme button. Tapping a
 * row hands its external palette index to SelectThemeListener. The row matching the stored
 * colorthemeindexpreference is built with the flag set to true.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;

public final class ThemePickerMenu extends MenuScreen {

	Array themes;

	final String[] labels = { "Choose Color Theme", "Add New Theme" };

	public ThemePickerMenu( com.pelmerel.boomerangfree.menu.WallpaperListener game ) {
		super( game );
	}

	@Override
	public final void resetButtons() {
		super.resetButtons();

		button = new MenuButton( game, 1, labels[labelIndex++] );
		buttons.add( button );

		button = new MenuButton( game, 0, labels[labelIndex++] );
		button.container.addListener( new AddThemeListener( this, game ) );
		buttons.add( button );

		for ( int i = 0; i < game.preferences.palettes.customThemes.themes.size; i++ ) {
			// Custom themes count from 0, while their palette ids start at customOffset: item 0 is
			// palette 100.
			int externalIndex = i + game.preferences.palettes.customOffset;
			themes = game.preferences.palettes.getColors( externalIndex );

			// Subtracting customOffset turns the stored index into a list position: a stored
			// customOffset + 2 marks item 2. A built-in index below customOffset gives a negative
			// position and marks no row.
			if ( i == game.preferences.getIntegerPreference( "colorthemeindexpreference", 0 ) - game.preferences.palettes.customOffset )
				button = new MenuButton( game, themes.size, true );
			else
				button = new MenuButton( game, themes.size, false );

			for ( int j = 0; j < themes.size; j++ )
				button.swatches[j].setColor( (Color) themes.get( j ) );
			button.container.addListener( new SelectThemeListener( this, game, externalIndex ) );
			buttons.add( button );
		}
	}
}
