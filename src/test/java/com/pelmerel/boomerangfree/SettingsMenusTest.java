/*
 * Checks the settings menus of a WallpaperListener on the desktop: which entries each menu shows,
 * which screen each entry opens, how slider values are padded and keep linked ranges, and how
 * leaving a screen stores the settings. It also covers default restore, random settings, the save,
 * load and delete slot lists, the back key, and pause and resume. Each test starts a fresh
 * listener and stops it afterwards. State is checked by reading the stored preferences back
 * through new SettingsStore objects, so an assertion only sees what the menus wrote to storage.
 */
package com.pelmerel.boomerangfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.pelmerel.boomerangfree.boomerang.Boomerang;
import com.pelmerel.boomerangfree.boomerang.BoomerangSwarm;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;
import com.pelmerel.boomerangfree.preferences.SavedSettings;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SettingsMenusTest {

	WallpaperListener game;

	@Before
	public void start() {
		// These are the arguments the desktop launcher uses for its settings mode, here with no
		// platform callback.
		game = Desktop.start(new WallpaperListener(null, 1, false));
	}

	@After
	public void stop() throws InterruptedException {
		Desktop.stop();
	}

	/**
	 * Collects the visible labels in button order, so list assertions also check the order of the
	 * entries.
	 */
	static List<String> names(MenuScreen screen) {
		List<String> names = new ArrayList<>();
		for (Object b : screen.buttons)
			names.add(((MenuButton) b).name);
		return names;
	}

	/** The settings the menus stored last, as the wallpaper reads them. */
	static SavedSettings stored() {
		return new SettingsStore(1).settings;
	}

	/**
	 * Reads the slot index from preference key "1", "2" and so on, then parses that string as a
	 * SettingsStore.
	 */
	static SavedSettings slot(int n) {
		return new SettingsStore(new SettingsStore(1).getStringPreference(String.valueOf(n))).settings;
	}

	void pressSpace() {
		Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE);
	}

	@Test
	public void settingsEntriesOpenTheScreensTheirLabelsName() {
		Desktop.run(() -> {
			Map<String, Screen> opens = new LinkedHashMap<>();
			opens.put("Shape Color Settings", game.shapeColorScreen);
			opens.put("Movement Settings", game.movementSettingsScreen);
			opens.put("Shape Settings", game.shapeSettingsScreen);
			opens.put("Default Settings", game.defaultSettingsScreen);
			opens.put("Save Settings", game.saveSettingsScreen);
			opens.put("Load Settings", game.loadSettingsScreen);
			opens.put("Delete Settings", game.deleteSettingsScreen);
			opens.put("Take Screenshot", game.screenshotScreen);
			// With the listener's starting licence, the menu offers unlock entries in place of the
			// background and random screens, and Extras carries no listener.
			List<String> free = names(game.settingsMenuScreen);
			assertTrue(free.contains("Unlock Background Colors") && free.contains("Unlock Random Themes"));
			assertFalse(free.contains("Background Colors") || free.contains("Random Settings"));
			assertTrue(Desktop.entry(game.settingsMenuScreen, "Extras").container.getListeners().isEmpty());

			// With licenseType 0 and the layout rebuilt, the full-version entry goes away and the
			// two extra screens become reachable, so they are added to the map only after this.
			game.licenseType = 0;
			game.settingsMenuScreen.rebuildLayout();
			assertFalse(names(game.settingsMenuScreen).contains("Get Full Version"));
			opens.put("Background Colors", game.backgroundColorsScreen);
			opens.put("Random Settings", game.randomSettingsScreen);
			for (Map.Entry<String, Screen> e : opens.entrySet()) {
				// The menu is shown again before each tap because every tap moves to another
				// screen.
				game.setScreen(game.settingsMenuScreen);
				Desktop.tap(Desktop.entry(game.settingsMenuScreen, e.getKey()));
				assertSame(e.getKey(), e.getValue(), game.getScreen());
			}
		});
	}

	@Test
	public void shapeSettingsShowPaddedValuesKeepTheirRangesLinkedAndAreStoredOnLeaving() {
		Desktop.run(() -> {
			game.setScreen(game.shapeSettingsScreen);
			Desktop.entry(game.shapeSettingsScreen, "Density").slider.setValue(7);
			// The sliders are picked by their position in the button list, with section labels in
			// between: 3 and 4 set the size range, 6 and 7 transparency, 9 and 10 rotation.
			// Reordering the screen's buttons breaks these indices.
			MenuButton minSize = (MenuButton) game.shapeSettingsScreen.buttons.get(3), maxSize = (MenuButton) game.shapeSettingsScreen.buttons.get(4);
			minSize.slider.setValue(3);
			maxSize.slider.setValue(6);
			MenuButton minAlpha = (MenuButton) game.shapeSettingsScreen.buttons.get(6);
			minAlpha.slider.setValue(5);
			MenuButton maxAngle = (MenuButton) game.shapeSettingsScreen.buttons.get(10);
			maxAngle.slider.setValue(90);
			// Density shows a bare value, size and transparency are padded to two digits, and the
			// rotation angle to three: 7 gives "7", 3 gives "03", 90 gives "090".
			assertEquals("Density:   7", Desktop.entry(game.shapeSettingsScreen, "Density").button.getText().toString());
			assertEquals("Min:    03", minSize.button.getText().toString());
			assertEquals("Max:    06", maxSize.button.getText().toString());
			assertEquals("Min:    05", minAlpha.button.getText().toString());
			assertEquals("Max:    090", maxAngle.button.getText().toString());
			// The ranges are linked: moving a min slider raises the paired max slider's lower
			// bound, and moving a max slider lowers the min slider's upper bound.
			assertEquals(3, maxSize.slider.getMinValue(), 0);
			assertEquals(6, minSize.slider.getMaxValue(), 0);
			assertEquals(5, ((MenuButton) game.shapeSettingsScreen.buttons.get(7)).slider.getMinValue(), 0);
			assertEquals(90, ((MenuButton) game.shapeSettingsScreen.buttons.get(9)).slider.getMaxValue(), 0);

			// Leaving the screen is what stores the values; stored() then reads them back from
			// preferences.
			game.setScreen(game.settingsMenuScreen);
			SavedSettings stored = stored();
			assertEquals(7, stored.getAmountOfShapes());
			assertEquals(3, stored.getMinSize());
			assertEquals(6, stored.getMaxSize());
			assertEquals(5, stored.getMinTransparency());
			assertEquals(90, stored.getMaxInitialRotation());

			game.setScreen(game.randomSettingsScreen);
			// The swarm holds density squared boomerangs, so 7 gives 49. Each size lies between
			// min squared plus 2 and max squared plus 2, here from 11 to 38.
			assertEquals(49, game.randomSettingsScreen.swarm.boomerangs.length);
			for (Boomerang b : game.randomSettingsScreen.swarm.boomerangs)
				assertTrue(b.size >= 3 * 3 + 2 && b.size <= 6 * 6 + 2);
		});
	}

	@Test
	public void movementSettingsShowPaddedValuesKeepTheirRangesLinkedAndAreStoredOnLeaving() {
		Desktop.run(() -> {
			game.setScreen(game.movementSettingsScreen);
			MenuButton minSpeed = (MenuButton) game.movementSettingsScreen.buttons.get(1), maxSpeed = (MenuButton) game.movementSettingsScreen.buttons.get(2);
			MenuButton minAngle = (MenuButton) game.movementSettingsScreen.buttons.get(4), maxAngle = (MenuButton) game.movementSettingsScreen.buttons.get(5);
			MenuButton minTurn = (MenuButton) game.movementSettingsScreen.buttons.get(7), maxTurn = (MenuButton) game.movementSettingsScreen.buttons.get(8);
			minSpeed.slider.setValue(2);
			maxSpeed.slider.setValue(7);
			minAngle.slider.setValue(30);
			maxAngle.slider.setValue(200);
			// A negative turn value is shown as "-5" with no zero padding.
			minTurn.slider.setValue(-5);
			maxTurn.slider.setValue(3);
			assertEquals("Min:    02", minSpeed.button.getText().toString());
			assertEquals("Max:    200", maxAngle.button.getText().toString());
			assertEquals("Min:    -5", minTurn.button.getText().toString());
			assertEquals("Max:    03", maxTurn.button.getText().toString());
			assertEquals(2, maxSpeed.slider.getMinValue(), 0);
			assertEquals(7, minSpeed.slider.getMaxValue(), 0);
			assertEquals(30, maxAngle.slider.getMinValue(), 0);
			assertEquals(200, minAngle.slider.getMaxValue(), 0);
			assertEquals(-5, maxTurn.slider.getMinValue(), 0);
			assertEquals(3, minTurn.slider.getMaxValue(), 0);

			game.setScreen(game.settingsMenuScreen);
			SavedSettings stored = stored();
			assertEquals(2, stored.getMinMovementSpeed());
			assertEquals(7, stored.getMaxMovementSpeed());
			assertEquals(30, stored.getMinMovementAngle());
			assertEquals(200, stored.getMaxMovementAngle());
			assertEquals(-5, stored.getMinRotationSpeed());
			assertEquals(3, stored.getMaxRotationSpeed());
		});
	}

	@Test
	public void aTouchOnRandomSettingsStoresRandomSettingsInAHiddenSlotAndRedrawsThem() {
		Desktop.run(() -> {
			game.setScreen(game.randomSettingsScreen);
			BoomerangSwarm before = game.randomSettingsScreen.swarm;
			// A touch released anywhere on the random screen draws new settings.
			Gdx.input.getInputProcessor().touchUp(10, 10, 0, 0);
			String current = game.preferences.getStringPreference("savedpreferences");
			// The new settings are stored both as the current settings and under slot key "0".
			assertEquals(current, game.preferences.getStringPreference("0"));
			// The colour theme index preference is expected to be -100 after a random draw.
			assertEquals(-100, game.preferences.getIntegerPreference("colorthemeindexpreference", 0));
			assertNotSame(before, game.randomSettingsScreen.swarm);
			int amount = new SettingsStore(current).settings.getAmountOfShapes();
			assertEquals(amount * amount, game.randomSettingsScreen.swarm.boomerangs.length);

			game.setScreen(game.loadSettingsScreen);
			// Slot 0 is not counted as a saved slot, so the load list still reports none.
			assertEquals(List.of("No Saved Settings"), names(game.loadSettingsScreen));
			game.setScreen(game.randomSettingsScreen);
			// SPACE acts as the back key and returns to the settings menu.
			pressSpace();
			assertSame(game.settingsMenuScreen, game.getScreen());
		});
	}

	@Test
	public void defaultSettingsYesRestoresTheFactorySettingsAndNoKeepsThem() {
		Desktop.run(() -> {
			// The value is saved first so that "No" can be shown to leave the stored settings
			// untouched.
			game.preferences.settings.setAmountOfShapes(9);
			game.preferences.saveSettings();
			game.setScreen(game.defaultSettingsScreen);
			Desktop.tap(Desktop.entry(game.defaultSettingsScreen, "No"));
			assertSame(game.settingsMenuScreen, game.getScreen());
			assertEquals(9, stored().getAmountOfShapes());

			game.setScreen(game.defaultSettingsScreen);
			Desktop.tap(Desktop.entry(game.defaultSettingsScreen, "Yes"));
			assertSame(game.settingsMenuScreen, game.getScreen());
			// The factory settings have a density of 5. The shape screen, when shown again,
			// reflects the reset.
			assertEquals(5, stored().getAmountOfShapes());
			game.setScreen(game.shapeSettingsScreen);
			assertEquals("Density:   5", Desktop.entry(game.shapeSettingsScreen, "Density").button.getText().toString());
		});
	}

	@Test
	public void newSlotAddsASlotAndASlotEntryOverwritesIt() {
		Desktop.run(() -> {
			// Only the in-memory settings change here; New Slot saves whatever is held at that
			// moment.
			game.preferences.settings.setAmountOfShapes(1);
			game.setScreen(game.saveSettingsScreen);
			Desktop.tap(Desktop.entry(game.saveSettingsScreen, "New Slot"));
			assertSame(game.settingsMenuScreen, game.getScreen());
			game.preferences.settings.setAmountOfShapes(2);
			game.setScreen(game.saveSettingsScreen);
			Desktop.tap(Desktop.entry(game.saveSettingsScreen, "New Slot"));
			assertEquals(2, game.preferences.getIntegerPreference("amountofsavedsettingspreference", 0));
			assertEquals(1, slot(1).getAmountOfShapes());
			assertEquals(2, slot(2).getAmountOfShapes());

			game.preferences.settings.setAmountOfShapes(3);
			game.setScreen(game.saveSettingsScreen);
			// Slots are listed newest first, under the title and New Slot.
			assertEquals(List.of("Save Settings", "New Slot", "Slot 2", "Slot 1"), names(game.saveSettingsScreen));
			Desktop.tap(Desktop.entry(game.saveSettingsScreen, "Slot 1"));
			assertEquals(3, slot(1).getAmountOfShapes());
			// Overwriting a slot keeps the slot count unchanged.
			assertEquals(2, game.preferences.getIntegerPreference("amountofsavedsettingspreference", 0));
		});
	}

	/** Saves slots 1..amounts.length holding these shape amounts. */
	void saveSlots(int... amounts) {
		for (int i = 0; i < amounts.length; i++) {
			game.preferences.settings.setAmountOfShapes(amounts[i]);
			game.preferences.saveSlot(i + 1);
		}
		game.preferences.putInteger("amountofsavedsettingspreference", amounts.length);
	}

	@Test
	public void aSlotEntryLoadsThatSlotAsTheCurrentSettings() {
		Desktop.run(() -> {
			saveSlots(1, 2, 3);
			game.setScreen(game.loadSettingsScreen);
			assertEquals(List.of("Load Settings", "Slot 3", "Slot 2", "Slot 1"), names(game.loadSettingsScreen));
			Desktop.tap(Desktop.entry(game.loadSettingsScreen, "Slot 2"));
			assertSame(game.settingsMenuScreen, game.getScreen());
			assertEquals(2, game.preferences.settings.getAmountOfShapes());
			assertEquals(2, stored().getAmountOfShapes());

			// An empty slot gives the factory settings.
			game.preferences.preferences.remove("3");
			game.setScreen(game.loadSettingsScreen);
			Desktop.tap(Desktop.entry(game.loadSettingsScreen, "Slot 3"));
			assertEquals(5, stored().getAmountOfShapes());
		});
	}

	@Test
	public void deletingASlotMovesTheHigherSlotsDown() {
		Desktop.run(() -> {
			saveSlots(1, 2, 3);
			game.setScreen(game.deleteSettingsScreen);
			assertEquals(List.of("Delete Settings", "Slot 3", "Slot 2", "Slot 1"), names(game.deleteSettingsScreen));
			// Deleting slot 2 moves slot 3's settings to key "2", clears key "3" and lowers the
			// count by one.
			Desktop.tap(Desktop.entry(game.deleteSettingsScreen, "Slot 2"));
			assertSame(game.settingsMenuScreen, game.getScreen());
			assertEquals(2, game.preferences.getIntegerPreference("amountofsavedsettingspreference", 0));
			assertEquals(1, slot(1).getAmountOfShapes());
			assertEquals(3, slot(2).getAmountOfShapes());
			assertNull(game.preferences.getStringPreference("3"));
			game.setScreen(game.deleteSettingsScreen);
			assertEquals(List.of("Delete Settings", "Slot 2", "Slot 1"), names(game.deleteSettingsScreen));
		});
	}

	@Test
	public void backGoesOneMenuUpAndPauseResumeComesBackToTheSameScreen() {
		Desktop.run(() -> {
			Desktop.tap(Desktop.entry(game.settingsMenuScreen, "Shape Color Settings"));
			// Going two menus deep lets each press of SPACE be checked as one step back.
			Desktop.tap(Desktop.entry(game.shapeColorScreen, "Stock Themes"));
			assertSame(game.colorThemeMenu, game.getScreen());
			pressSpace();
			assertSame(game.shapeColorScreen, game.getScreen());
			pressSpace();
			assertSame(game.settingsMenuScreen, game.getScreen());

			game.setScreen(game.movementSettingsScreen);
			// After pause and resume the same screen object is current, and it is a
			// MovementSettingsPanel.
			game.pause();
			game.resume();
			assertTrue(game.getScreen() instanceof com.pelmerel.boomerangfree.colors.MovementSettingsPanel);
			assertSame(game.movementSettingsScreen, game.getScreen());

			// Pausing on a prompt releases its gradient too, not only the first screen's.
			WallpaperScreen prompt = game.importScreen;
			game.setScreen(prompt);
			game.pause();
			assertNull(prompt.gradientMesh);
			game.resume();
		});
	}
}
