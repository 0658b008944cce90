/*
 * Drives the colour menus of the menu listener in a real desktop window, tapping entries by label
 * or row and checking screens, swatches, stored preference values and, once, a drawn wallpaper
 * frame. Each test starts a fresh listener with empty preferences at a given licence, where 0
 * unlocks everything and 1 is the free one, and begins on the settings menu. Taps and back presses
 * run on the render thread through Desktop.run, while the assertions read state between those
 * steps.
 */
package com.pelmerel.boomerangfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.utils.Array;
import com.pelmerel.boomerangfree.colortheme.ColorThemeManager;
import com.pelmerel.boomerangfree.gradient.GradientColors;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;
import com.pelmerel.boomerangfree.platform.WallpaperCallback;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

import org.junit.After;
import org.junit.Test;

public class ColorMenusTest {

	WallpaperListener game;
	final List<String> calls = new ArrayList<>();

	/** A phone on which the full version is never installed; it records what the menus open. */
	class Phone implements WallpaperCallback {
		public void openMarketSearch() { calls.add("search"); }
		public void shareApp(SettingsStore preferences, String type) { calls.add("share"); }
		public void openFullVersionMarket() { calls.add("market"); }
		public void openTwitter() { calls.add("twitter"); }
		public void openFacebook() { calls.add("facebook"); }
		/**
		 * Always false, so an upgrade tap opens the market and then leaves the licence as it was.
		 */
		public boolean isFullVersionInstalled() { calls.add("installed?"); return false; }
		public void openWallpaperChooser() { calls.add("chooser"); }
		public void openMarketPage() { calls.add("page"); }
		public void captureScreenshot() { }
		public void shareScreenshot() { }
	}

	void start(int licence) {
		game = Desktop.start(new WallpaperListener(new Phone(), licence, false));
	}

	@After
	public void stop() throws InterruptedException {
		Desktop.stop();
	}

	MenuScreen screen() {
		return (MenuScreen) game.getScreen();
	}

	MenuButton row(int i) {
		return (MenuButton) screen().buttons.get(i);
	}

	MenuButton row(String name) {
		return Desktop.entry(screen(), name);
	}

	void tap(String name) {
		Desktop.run(() -> Desktop.tap(row(name)));
	}

	void tap(int i) {
		Desktop.run(() -> Desktop.tap(row(i)));
	}

	void back() {
		// SPACE acts as the back key here and goes to whatever input processor the current menu
		// has set.
		Desktop.run(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
	}

	static void assertNear(Color expected, Color actual) {
		// Alpha is ignored; the absolute red, green and blue differences must add up to under
		// 0.02.
		assertTrue(expected + " != " + actual, Math.abs(expected.r - actual.r) + Math.abs(expected.g - actual.g)
				+ Math.abs(expected.b - actual.b) < 0.02f);
	}

	static void assertColors(Array expected, Array actual) {
		assertEquals(expected.size, actual.size);
		for (int i = 0; i < expected.size; i++)
			assertNear((Color) expected.get(i), (Color) actual.get(i));
	}

	/** The colours the swatches of a theme row show. */
	static Array swatches(MenuButton row) {
		Array colors = new Array();
		for (com.badlogic.gdx.scenes.scene2d.ui.Image knob : row.swatches)
			colors.add(knob.getColor());
		return colors;
	}

	/** A theme row is marked by its light base. */
	static boolean marked(MenuButton row) {
		return ((Stack) row.table.getChildren().first()).getChildren().first().getColor().equals(Color.LIGHT_GRAY);
	}

	/** Each slider of the editor shown moves its own channel of the colour, the preview and its tint. */
	void assertSlidersEdit(Color color, float from) {
		// The sliders are rows 2 to 4 for red, green and blue. With from 0.2, red goes to 0.2,
		// green to 0.5 and blue to 0.8 in turn. Each step checks that only that channel changed in
		// the colour, that row 1's preview matches it, and that the slider's tint shows only its
		// own channel, for example (0, 0.5, 0) for green.
		for (int c = 0; c < 3; c++) {
			int slider = 2 + c;
			float[] rgb = { color.r, color.g, color.b }, tint = new float[3];
			rgb[c] = tint[c] = from + 0.3f * c;
			Desktop.run(() -> row(slider).slider.setValue(rgb[slider - 2]));
			assertNear(new Color(rgb[0], rgb[1], rgb[2], 1), color);
			assertNear(color, row(1).background.getColor());
			assertNear(new Color(tint[0], tint[1], tint[2], 1), row(slider).highlight.getColor());
		}
	}

	Array activePalette() {
		return game.preferences.settings.getActiveColorPalette(new Array());
	}

	int storedTheme() {
		// 0 is the first stock theme; custom themes are stored as 100 plus their index.
		return game.preferences.getIntegerPreference("colorthemeindexpreference", 0);
	}

	Array custom(int i) {
		return game.preferences.palettes.customThemes.getTheme(i);
	}

	@Test
	public void shapeColorSettingsShowsThePaletteAndOpensTheLists() {
		start(1);
		tap("Shape Color Settings");
		assertSame(game.shapeColorScreen, screen());
		assertColors(activePalette(), swatches(row(1)));
		tap("Stock Themes");
		assertSame(game.colorThemeMenu, screen());
		back();
		assertSame(game.shapeColorScreen, screen());
		tap("Unlock Custom Shape Colors");
		// The unlock entry opens the market and then checks for the full version; since none is
		// found, licence 1 holds and the menu stays.
		assertEquals(List.of("market", "installed?"), calls);
		assertEquals(1, game.licenseType);
		assertSame(game.shapeColorScreen, screen());
	}

	@Test
	public void aStockThemeIsActivatedOnlyByYes() {
		start(1);
		tap("Shape Color Settings");
		tap("Stock Themes");
		assertTrue(marked(row(1)));
		assertFalse(marked(row(2)));
		Array sunset = game.preferences.palettes.getColors(1);
		tap(2);
		assertSame(game.colorThemeActivateMenu, screen());
		assertEquals("Activate color theme?", row(0).name);
		assertColors(sunset, swatches(row(1)));
		// No returns to the list without storing or activating anything.
		tap("No");
		assertSame(game.colorThemeMenu, screen());
		assertEquals(0, storedTheme());
		assertColors(ColorThemeManager.getDefaultColors(), activePalette());

		tap(2);
		tap("Yes");
		assertEquals(1, storedTheme());
		assertColors(sunset, activePalette());
		Desktop.run(() -> assertColors(sunset, new SettingsStore(1).settings.getActiveColorPalette(new Array())));
		tap("Shape Color Settings");
		assertColors(sunset, swatches(row(1)));
		tap("Stock Themes");
		assertFalse(marked(row(1)));
		assertTrue(marked(row(2)));
		tap("Get More Themes");
		assertSame(game.purchaseMenu, screen());
		// A social entry raises the licence to 2, yet Get More Themes still goes to the market and
		// then back to the list.
		tap("Facebook");
		assertEquals(2, game.licenseType);
		calls.clear();
		tap("Get More Themes");
		assertEquals(List.of("market", "installed?"), calls);
		assertSame(game.colorThemeMenu, screen());
	}

	@Test
	public void customThemesAreMadeEditedAndKept() {
		start(0);
		tap("Shape Color Settings");
		tap("Custom Themes");
		assertSame(game.themePickerMenu, screen());
		tap("Add New Theme");
		assertSame(game.themeMenu, screen());
		// A new theme starts with two colours, shown as the swatches in row 1 of the theme menu.
		assertEquals(2, custom(0).size);
		assertColors(custom(0), swatches(row(1)));
		tap("Edit Theme");
		assertSame(game.paletteMenu, screen());
		Color first = new Color((Color) custom(0).first());
		tap("Randomize Colors");
		assertNotEquals(first, custom(0).first());
		// Colour rows in the palette editor start at row 3, so colour index 2 is row 5.
		assertNear((Color) custom(0).first(), row(3).swatches[0].getColor());
		tap("Add New Color");
		assertEquals(3, custom(0).size);
		assertNear((Color) custom(0).get(2), row(5).swatches[0].getColor());
		tap(5);
		assertSame(game.colorDetailMenu, screen());
		assertSlidersEdit((Color) custom(0).get(2), 0.2f);
		first.set((Color) custom(0).get(2));
		tap("Randomize Color");
		assertNotEquals(first, custom(0).get(2));
		assertNear((Color) custom(0).get(2), row(1).background.getColor());
		tap("Duplicate Color");
		// Duplicate returns to the palette editor with four colours, the first equal in value to
		// the last.
		assertSame(game.paletteMenu, screen());
		assertEquals(4, custom(0).size);
		assertEquals(custom(0).get(3), custom(0).first());
		// Each pass taps the last colour row (2 + size) and deletes it, going from 4 colours down
		// to 1, and checks that exactly that object left the list.
		for (int size = 4; size > 1; size--) {
			Object last = custom(0).peek();
			tap(2 + size);
			tap("Delete Color");
			assertEquals(size - 1, custom(0).size);
			assertFalse(custom(0).contains(last, true));
		}
		tap(3);
		// The editor of the only remaining colour has 7 rows, with Duplicate Color last.
		assertEquals(7, screen().buttons.size);
		assertEquals("Duplicate Color", row(6).name);
		back();
		back();
		assertSame(game.themeMenu, screen());
		tap("Activate Theme");
		// Custom theme 0 is stored as 100 and becomes the active palette.
		assertEquals(100, storedTheme());
		assertColors(custom(0), activePalette());
		tap("Shape Color Settings");
		tap("Custom Themes");
		tap(2);
		tap("Duplicate Theme");
		assertSame(game.themePickerMenu, screen());
		assertColors(custom(1), custom(0));
		assertNotSame(custom(1).first(), custom(0).first());
		tap(2);
		tap("Delete Theme");
		assertSame(game.themePickerMenu, screen());
		assertEquals(1, game.preferences.palettes.customThemes.themes.size);
		Array kept = custom(0);
		// A pause and resume must keep the picker shown and the remaining theme's colours intact.
		Desktop.run(() -> {
			game.pause();
			game.resume();
		});
		assertSame(game.themePickerMenu, screen());
		assertColors(kept, custom(0));
		assertColors(kept, swatches(row(2)));
	}

	/** Deletes the custom theme in row i of the custom list. */
	void delete(int i) {
		tap(i);
		tap("Delete Theme");
	}

	@Test
	public void theStoredThemeIndexFollowsADelete() {
		start(0);
		Desktop.run(() -> {
			// Adds four custom themes and makes the third one active (index 2, stored as 102);
			// picker rows start at 2 for index 0.
			for (int i = 0; i < 4; i++)
				game.preferences.palettes.addCustomTheme();
			game.preferences.putInteger("colorthemeindexpreference", 102);
		});
		tap("Shape Color Settings");
		tap("Custom Themes");
		delete(2);
		// Deleting index 0 moves the active theme to index 1, so the stored id drops to 101.
		assertEquals(101, storedTheme());
		delete(4);
		// Deleting the last theme, which comes after the active one, leaves the id alone.
		assertEquals(101, storedTheme());
		assertTrue(marked(row(3)));
		delete(3);
		// Deleting the active theme falls back to stock theme 0.
		assertEquals(0, storedTheme());
		Desktop.run(() -> game.preferences.putInteger("colorthemeindexpreference", 3));
		delete(2);
		// With a stock theme stored, deleting a custom one leaves the id as it was; the picker is
		// left with 2 rows.
		assertEquals(3, storedTheme());
		assertEquals(2, screen().buttons.size);
		back();
		tap("Stock Themes");
		tap(2);
		assertSame(game.colorThemeActivateMenu, screen());
	}

	@Test
	public void backgroundColorsAreEditedKeptAndDrawn() {
		start(0);
		tap("Background Colors");
		assertSame(game.backgroundColorsScreen, screen());
		GradientColors background = game.preferences.backgroundTheme;
		Color top = game.preferences.settings.getTopColor(), bottom = game.preferences.settings.getBottomColor();
		assertNear(top, row(1).swatches[0].getColor());
		assertNear(bottom, row(3).swatches[0].getColor());
		tap("Randomize Colors");
		assertNotEquals(top, background.topColor);
		assertNotEquals(bottom, background.bottomColor);
		assertNear(background.topColor, row(1).swatches[0].getColor());
		assertNear(background.bottomColor, row(3).swatches[0].getColor());
		// The two colours open different editor screens: colorEditMenu for the top and colorMenu
		// for the bottom.
		tap(1);
		assertSame(game.colorEditMenu, screen());
		assertSlidersEdit(background.topColor, 0.1f);
		back();
		tap(3);
		assertSame(game.colorMenu, screen());
		assertSlidersEdit(background.bottomColor, 0.2f);
		back();
		assertSame(game.backgroundColorsScreen, screen());
		assertNear(background.topColor, row(1).swatches[0].getColor());
		assertNear(background.bottomColor, row(3).swatches[0].getColor());
		Desktop.run(() -> {
			GradientColors saved = new SettingsStore(1).backgroundTheme;
			assertNear(background.topColor, saved.topColor);
			assertNear(background.bottomColor, saved.bottomColor);
		});

		boolean vertical = game.preferences.settings.isBackgroundVerticallySymmetric;
		// Row 5's label names the current direction and flips with each tap, together with the
		// setting and the gradient's flipped flag.
		assertEquals(vertical ? "Vertical Gradient" : "Horizontal Gradient", row(5).name);
		tap(5);
		assertEquals(!vertical, game.preferences.settings.isBackgroundVerticallySymmetric);
		assertEquals(!vertical, background.flipped);
		assertEquals(vertical ? "Horizontal Gradient" : "Vertical Gradient", row(5).button.getText().toString());
		Desktop.run(() -> {
			// A separate wallpaper screen reads the saved settings in show() and draws one frame,
			// which is then read back from the frame buffer.
			WallpaperScreen wallpaper = new WallpaperScreen(game.spriteBatch, game.wallpaperAtlas.createSprite("1"), 1, null,
					new OrthographicCamera());
			wallpaper.show();
			wallpaper.render(0);
			Pixmap frame = Pixmap.createFromFrameBuffer(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight());
			wallpaper.dispose();
			// Now vertical: the top row shows the top colour; horizontal: the right column does.
			int far = vertical ? frame.getWidth() - 1 : frame.getHeight() - 1;
			assertTrue(Desktop.share(frame, far, !vertical, background.topColor) > 0.5f);
			assertTrue(Desktop.share(frame, 0, !vertical, background.bottomColor) > 0.5f);
			frame.dispose();
		});
	}

	@Test
	public void aCustomThemeIdIsItsPlaceInTheListPlus100() {
		start(0);
		tap("Shape Color Settings");
		tap("Custom Themes");
		tap("Add New Theme");
		Array first = custom(0);
		back();
		tap("Add New Theme");
		// New themes go to the front: the first one is now 101.
		assertSame(first, custom(1));
		back();
		// Row 3 is index 1, which now holds the first theme made.
		tap(3);
		assertColors(first, swatches(row(1)));
		tap("Duplicate Theme");
		// The copy goes to the front and is the one marked.
		assertEquals(100, storedTheme());
		assertColors(first, custom(0));
		for (int i = 0; i < 3; i++) {
			// Only row 2, the copy stored as 100, is marked, and each row opens its own colours.
			assertEquals(i == 0, marked(row(2 + i)));
			tap(2 + i);
			assertColors(custom(i), swatches(row(1)));
			back();
		}
		back();
		tap("Stock Themes");
		// With licence 0 the stock list shows 8 themes, none of them marked while a custom theme
		// is active.
		for (int i = 1; i <= 8; i++)
			assertFalse(marked(row(i)));
	}

	@Test
	public void theStockListFollowsTheLicence() {
		start(1);
		tap("Shape Color Settings");
		tap("Stock Themes");
		// licence held, licence given, licence shown, themes listed
		int[][] steps = { { 1, 1, 1, 2 }, { 1, 2, 2, 5 }, { 2, 1, 2, 5 }, { 2, 0, 0, 8 }, { 0, 2, 0, 8 }, { 0, 1, 0, 8 },
				{ 1, 0, 0, 8 } };
		// Licence 2 is not lowered by 1, and 0 stays 0 whatever is given: step {2,1,2,5} keeps 2
		// and step {0,2,0,8} keeps 0. The themes listed go 2, 5 and 8 for licences 1, 2 and 0.
		for (int[] step : steps) {
			Desktop.run(() -> {
				game.licenseType = step[0];
				game.upgradeLicense(step[1]);
			});
			assertEquals(step[2], game.licenseType);
			assertEquals(step[2], game.preferences.getIntegerPreference("typeoflicense", 1));
			int more = step[2] == 0 ? 0 : 1;
			// The rows are one row before the themes, then the themes, then Get More Themes unless
			// the licence is 0; step {1,2,2,5} gives 1 + 5 + 1 = 7.
			assertEquals(1 + step[3] + more, screen().buttons.size);
			assertEquals(more == 1, "Get More Themes".equals(((MenuButton) screen().buttons.peek()).name));
		}
	}
}
