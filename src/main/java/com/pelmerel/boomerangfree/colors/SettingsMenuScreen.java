/*
 * Builds the main settings menu as a list of headings and tap entries, each entry getting a
 * listener that opens another screen or an external page. Labels are taken in order from labels
 * through labelIndex. When licenseType is not 0, the Background Colors and Random Settings entries
 * are replaced by unlock entries and a Get Full Version entry is added at the end. Where an entry
 * leads is set by its listener's onTap rather than by the listener's class name.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.Gdx;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/** Panel class shows the settings, buttons, and events for the in-app settings and options. */
public final class SettingsMenuScreen extends MenuScreen {
	/**
	 * Buttons read these labels in order through labelIndex, so an entry's position must match the
	 * order resetButtons creates buttons, including entries skipped in the free version.
	 */
	final String[] labels =
		{ "Boomerang Free Settings", "Shape Color Settings", "Background Colors", "Movement Settings", "Shape Settings",
		"Random Settings", "Default Settings", "Save Settings", "Load Settings", "Delete Settings", "Extras",
		"Take Screenshot", "Give Present to a Friend", "Rate Us", "More from Lantern Works", "Facebook", "Twitter",
		"Get Full Version" };
	final String unlockShapeColorsLabel = "Unlock Custom Shape Colors";
	/**
	 * Shown in place of the Background Colors label when licenseType is not 0.
	 */
	final String unlockBackgroundColorsLabel = "Unlock Background Colors";
	/**
	 * Shown in place of the Random Settings label when licenseType is not 0.
	 */
	final String unlockRandomThemesLabel = "Unlock Random Themes";

	/** Creates a new in-app settings and options menu panel.
	 * @param wallpaper The main screen for the app. */
	public SettingsMenuScreen (WallpaperListener wallpaper) {
		super(wallpaper);
	}

	@Override
	public final void show () {
		super.show();
		// Leaves the back key uncaught, so the platform handles it while this menu is shown.
		Gdx.input.setCatchBackKey(false);
	}

	@Override
	public final void resetButtons () {
		super.resetButtons();
		this.built = true;

		Gdx.input.setCatchBackKey(false);

		// Built with type 1 and no listener: the title heading.
		this.button = new MenuButton(this.game, 1, this.labels[this.labelIndex++]);
		this.buttons.add(this.button);
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new ShapeColorSettingsClick(this, this.game));
		this.buttons.add(this.button);
		// With any licenseType other than 0 an unlock entry is shown instead, and labelIndex still
		// steps past Background Colors so every later entry keeps its own label.
		if (this.game.licenseType != 0) {
			this.button = new MenuButton(this.game, 0, this.unlockBackgroundColorsLabel);
			this.labelIndex++;
			// A tap opens the full version market page, the same way UnlockRandomThemesClick does.
			this.button.container.addListener(new UnlockShapeColorsClick(this, this.game));
			this.buttons.add(this.button);
		} else {
			this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
			this.button.container.addListener(new BackgroundColorsSettingsClick(this, this.game));
			this.buttons.add(this.button);
		}
		// Movement Settings label; ShapeSettingsPanelClick opens the movement settings screen.
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new ShapeSettingsPanelClick(this, this.game));
		this.buttons.add(this.button);
		// Shape Settings label; ExtrasPanelClick opens the shape settings screen.
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new ExtrasPanelClick(this, this.game));
		this.buttons.add(this.button);
		// The same swap for Random Settings, again stepping labelIndex past the skipped label.
		if (this.game.licenseType != 0) {
			this.button = new MenuButton(this.game, 0, this.unlockRandomThemesLabel);
			this.labelIndex++;
			this.button.container.addListener(new UnlockRandomThemesClick(this, this.game));
			this.buttons.add(this.button);
		} else {
			this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
			this.button.container.addListener(new RandomThemesClick(this, this.game));
			this.buttons.add(this.button);
		}
		// Default Settings label; SaveSettingsPanelClick opens the default settings screen.
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new SaveSettingsPanelClick(this, this.game));
		this.buttons.add(this.button);
		// Save Settings label; ExitPanelClick opens the save settings screen.
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new ExitPanelClick(this, this.game));
		this.buttons.add(this.button);

		// Load Settings label; ShapeSettingsClick opens the load settings screen.
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new ShapeSettingsClick(this, this.game));
		this.buttons.add(this.button);
		// Delete Settings label; MovementSettingsClick opens the delete settings screen.
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new MovementSettingsClick(this, this.game));
		this.buttons.add(this.button);
		// The Extras heading, built with type 1 and no listener.
		this.button = new MenuButton(this.game, 1, this.labels[this.labelIndex++]);
		this.buttons.add(this.button);
		// Take Screenshot label; RandomSettingsClick opens the screenshot screen.
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new RandomSettingsClick(this, this.game));
		this.buttons.add(this.button);
		// Give Present to a Friend label; ExitClick shares and quits on desktop, or opens the gift
		// screen elsewhere.
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new ExitClick(this, this.game));
		this.buttons.add(this.button);
		// Rate Us label; SaveSettingsClick opens the market page.
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new SaveSettingsClick(this, this.game));
		this.buttons.add(this.button);
		// LoadSettingsClick opens a market search.
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new LoadSettingsClick(this, this.game));
		this.buttons.add(this.button);
		// Facebook label; DefaultSettingsClick opens the page and may call upgradeLicense(2).
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new DefaultSettingsClick(this, this.game));
		this.buttons.add(this.button);
		// Twitter label; DeleteSettingsClick opens the page and may call upgradeLicense(2).
		this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
		this.button.container.addListener(new DeleteSettingsClick(this, this.game));
		this.buttons.add(this.button);
		// The final label is added only when licenseType is not 0; with 0 the list ends at
		// Twitter.
		if (this.game.licenseType != 0) {
			this.button = new MenuButton(this.game, 0, this.labels[this.labelIndex++]);
			this.button.container.addListener(new GetFullVersionClick(this, this.game));
			this.buttons.add(this.button);
		}
	}
}
