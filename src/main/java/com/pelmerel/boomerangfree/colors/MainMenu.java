/*
 * Builds the main menu: a title, an optional Remove Ads row, then Set Wallpaper, Settings and
 * more-apps rows, each wired to its listener.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.Gdx;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

public final class MainMenu extends MenuScreen {

	public MainMenu(WallpaperListener g) {
		super(g);
	}
	final String[] labels = new String[] {
			"Boomerang Free", 
			"Remove Ads", 
			"Set Wallpaper", 
			"Settings", 
			"More from Sample Games Studio"
			};
	
	@Override
	public final void resetButtons ( ) {
		// Back is released to the system on this menu, unlike the screens that catch it.
		backEnabled = true;
		Gdx.input.setCatchBackKey(false);
		super.resetButtons();
		button = new MenuButton(game, 1, labels[labelIndex ++]);
		buttons.add(button);
		
		// License type 0 hides Remove Ads. The else branch still advances labelIndex, so the
		// following rows read Set Wallpaper, Settings and the last label in order.
		if (game.licenseType != 0) {
			button = new MenuButton(game, 0, labels[labelIndex ++]);
			button.container.addListener(new RemoveAdsListener(this, game));
			buttons.add(button);
		}
		else
			labelIndex ++;
		
		button = new MenuButton(game, 0, labels[labelIndex ++]);
		button.container.addListener(new SetWallpaperListener(this, game));
		buttons.add(button);
		
		button = new MenuButton(game, 0, labels[labelIndex ++]);
		button.container.addListener(new SettingsListener(this, game));
		buttons.add(button);
		
		button = new MenuButton(game, 0, labels[labelIndex ++]);
		button.container.addListener(new MoreAppsListener(this, game));
		buttons.add(button);
	}
}
