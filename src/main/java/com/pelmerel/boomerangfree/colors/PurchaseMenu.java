/*
 * Builds the purchase screen behind Get More Themes. License type 1 gets three headed options
 * (buy, Facebook, Twitter), each a label row followed by a tappable row. Any other type gets only
 * the title and a single Buy row.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

public final class PurchaseMenu extends MenuScreen {

	public PurchaseMenu(WallpaperListener g) {
		super(g);
	}
	/**
	 * The order must match the button sequence in resetButtons, which reads labels through the
	 * labelIndex cursor.
	 */
	final String[] labels = {
			"Get More Themes:", 
			"A) Buy Upgrade", 
			"Buy",
			"B) Like Us on Facebook",
			"Facebook",
			"C) Follow Us on Twitter",
			"Twitter"
			};

	@Override
	public final void resetButtons ( ) {
		super.resetButtons();
		
		button = new MenuButton(game, 1, labels[labelIndex ++]);
		buttons.add(button);

		// In this branch labelIndex walks labels 1 to 6 in order, pairing each header with its
		// action row.
		if (game.licenseType == 1) {
			button = new MenuButton(game, 1, labels[labelIndex ++]);
			buttons.add(button);
			
			button = new MenuButton(game, 0, labels[labelIndex ++]);
			button.container.addListener(new BuyUpgradeListener(this, game));
			buttons.add(button);
			
			button = new MenuButton(game, 1, labels[labelIndex ++]);
			buttons.add(button);

			button = new MenuButton(game, 0, labels[labelIndex ++]);
			button.container.addListener(new FacebookListener(this, game));
			buttons.add(button);

			button = new MenuButton(game, 1, labels[labelIndex ++]);
			buttons.add(button);
			
			button = new MenuButton(game, 0, labels[labelIndex ++]);
			button.container.addListener(new TwitterListener(this, game));
			buttons.add(button);
		}
		else {
			// Indexed directly because labelIndex is at 1 here; the cursor would show the A)
			// header text instead of Buy.
			button = new MenuButton(game, 0, labels[2]);
			button.container.addListener(new BuyListener(this, game));
			buttons.add(button);
		}
	}
}
