/*
 * Runs MenuActivity under Robolectric and taps menu entries directly, checking the intents
 * started, the stored licence and the screens shown. Each start builds a new activity from an
 * intent. It then replaces GL, graphics and input with reflective stubs before calling create() on
 * the listener by hand. The stubs feed frame to glReadPixels, answer the text dialog and make
 * int-buffer queries read 1. install() and licence() set which packages and which licence the
 * upgrade and social entries see.
 */
package com.pelmerel.boomerangfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.SharedLibraryLoader;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The menus run in the activity as on the phone. Only what Robolectric lacks is stood in for: GL
 * reports every shader compiled and linked and reads {@link #frame}, the screen is 48×80 and the
 * text dialog answers "Happy birthday!".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { GdxShadows.Graphics.class, GdxShadows.WallpaperEngine.class })
public class PhoneJobsTest {

	static final int W = 48, H = 80;
	static final String FULL = "com.pelmerel.boomerangfull";
	/** RGBA bytes as GL reads them, bottom row first. */
	final byte[] frame = new byte[W * H * 4];
	MenuActivity activity;
	WallpaperListener listener;

	@SuppressWarnings("unchecked")
	<T> T stub(Class<T> type) {
		// Every interface method lands in one handler that acts on a few method names and then
		// answers by return type.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			String n = m.getName();
			// glReadPixels copies frame into the pixel buffer through a duplicate, leaving the
			// caller's buffer position as it was. Any IntBuffer argument gets 1 at index 0, so
			// status queries report success and generated names are nonzero.
			if (n.equals("glReadPixels"))
				((ByteBuffer) a[6]).duplicate().put(frame);
			else if (n.equals("getTextInput"))
				((Input.TextInputListener) a[0]).input("Happy birthday!");
			else if (a != null)
				for (Object o : a)
					if (o instanceof IntBuffer)
						((IntBuffer) o).put(0, 1);
			Class<?> r = m.getReturnType();
			if (r == int.class) return n.contains("Height") ? H : W; // also a GL name, never 0
			if (r == float.class) return 1f;
			if (r == long.class) return 0L;
			// justTouched is the only boolean that answers true, so each render() sees a touch.
			if (r == boolean.class) return n.equals("justTouched");
			if (r == String.class) return "";
			// Methods returning GL20 hand back the GL stub; every other object return is null.
			return r == GL20.class ? Gdx.gl : null;
		});
	}

	void start(Intent intent) {
		// onCreate picks the listener from the intent: the launcher action for the start menu, a
		// present link for the import, and anything else for the settings menu.
		activity = Robolectric.buildActivity(MenuActivity.class, intent).create().get();
		listener = (WallpaperListener) activity.getApplicationListener();
		// Loads libGDX's native library before the listener's create() runs.
		new SharedLibraryLoader().load("gdx");
		Gdx.gl = Gdx.gl20 = stub(GL20.class);
		Gdx.graphics = stub(Graphics.class);
		Gdx.input = stub(Input.class);
		// create() is called by hand, and only after Gdx.gl, Gdx.graphics and Gdx.input have been
		// replaced.
		listener.create();
	}

	/** Shows the menu and finds its entry. */
	MenuButton entry(MenuScreen menu, String name) {
		listener.setScreen(menu);
		return Desktop.entry(menu, name);
	}

	String opened() {
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	void install(String name, String signature) {
		PackageInfo p = new PackageInfo();
		p.packageName = name;
		p.applicationInfo = new ApplicationInfo();
		p.applicationInfo.packageName = name;
		// Each package gets a single signature; the tests install this app and the full version
		// with equal or different ones.
		p.signatures = new Signature[] { new Signature(signature) };
		shadowOf(activity.getPackageManager()).installPackage(p);
	}

	void licence(int l) {
		// Sets the licence both in memory and in preferences, so each tap starts from a known
		// state.
		listener.licenseType = l;
		listener.preferences.putInteger("typeoflicense", l);
	}

	int stored() {
		return listener.preferences.getIntegerPreference("typeoflicense", -1);
	}

	@Test
	public void upgradeEntriesOpenTheFullVersionsPageAndUnlockAllOnlyWithItSignedAlike() {
		start(new Intent(Intent.ACTION_MAIN));
		// Taken while the licence is 1; after upgradeLicense(2) the purchase menu's Buy entry is
		// looked up again.
		MenuButton buyUpgrade = entry(listener.purchaseMenu, "Buy");
		listener.upgradeLicense(2);
		MenuButton[] upgrades = { buyUpgrade, entry(listener.purchaseMenu, "Buy"),
				entry(listener.settingsMenuScreen, "Unlock Background Colors"),
				entry(listener.settingsMenuScreen, "Unlock Random Themes"),
				entry(listener.settingsMenuScreen, "Get Full Version"), entry(listener.startMenu, "Remove Ads"),
				entry(listener.shapeColorScreen, "Unlock Custom Shape Colors"), entry(listener.colorThemeMenu, "Get More Themes") };
		for (MenuButton b : upgrades) { // no full version
			Desktop.tap(b);
			// Every entry opens the full version's market page while that package is absent.
			assertEquals("market://details?id=" + FULL, opened());
		}
		install(activity.getPackageName(), "0102");
		install(FULL, "0304"); // signed by someone else
		Desktop.tap(upgrades[0]);
		// A full version signed differently leaves the licence at 2.
		assertEquals(2, listener.licenseType);

		install(FULL, "0102");
		for (MenuButton b : upgrades) {
			// The licence is reset to 2 before each tap, so every entry on its own must unlock to
			// 0 and store it.
			licence(2);
			Desktop.tap(b);
			assertEquals(0, listener.licenseType);
			assertEquals(0, stored());
		}
		// Buy, Buy Upgrade and Get More Themes show every theme, with no Get More Themes.
		assertSame(listener.colorThemeMenu, listener.getScreen());
		// One row before the themes, then every palette, and no trailing Get More Themes.
		assertEquals(1 + listener.preferences.palettes.paletteCount, listener.colorThemeMenu.buttons.size);
		// The start menu and Shape Color Settings show themselves again, without their upgrade entry.
		MenuScreen[] menus = { listener.startMenu, listener.shapeColorScreen };
		String[] names = { "Remove Ads", "Unlock Custom Shape Colors" };
		for (int i = 0; i < menus.length; i++) {
			licence(2);
			// Each menu is rebuilt without its upgrade entry, and its buttons stay on the
			// listener's stage.
			Desktop.tap(entry(menus[i], names[i]));
			for (Object b : menus[i].buttons) {
				assertFalse(names[i].equals(((MenuButton) b).name));
				assertSame(listener.stage, ((MenuButton) b).container.getStage());
			}
		}
	}

	@Test
	public void facebookAndTwitterOpenTheirPagesAndGiveFiveThemesWhileTheFullVersionIsAbsent() {
		start(new Intent(Intent.ACTION_MAIN));
		MenuButton facebook = entry(listener.purchaseMenu, "Facebook"), twitter = entry(listener.purchaseMenu, "Twitter");
		// With no full version, a social tap opens its page, raises licence 1 to 2 and shows the
		// theme list.
		Desktop.tap(facebook);
		assertEquals("http://www.facebook.com/pages/Example-Studio/000000000000000", opened());
		assertEquals(2, stored());
		assertSame(listener.colorThemeMenu, listener.getScreen());
		assertEquals(1 + 5 + 1, listener.colorThemeMenu.buttons.size); // heading, themes, Get More Themes
		licence(1);
		Desktop.tap(twitter);
		assertEquals("https://twitter.com/ExampleStudio", opened());
		assertEquals(2, listener.licenseType);

		install("com.facebook.katana", "05");
		Desktop.tap(entry(listener.settingsMenuScreen, "Facebook"));
		// Once that network's app package is installed, the entry opens its profile link instead
		// of the web page.
		assertEquals("fb://profile/000000000000000", opened());
		licence(1);
		Desktop.tap(entry(listener.settingsMenuScreen, "Twitter"));
		assertEquals("https://twitter.com/ExampleStudio", opened());
		assertEquals(2, stored());
		// From the settings menu the tap stays on that menu instead of showing the theme list.
		assertSame(listener.settingsMenuScreen, listener.getScreen());

		install(activity.getPackageName(), "0102");
		install(FULL, "0102");
		licence(1);
		Desktop.tap(twitter);
		// With the full version installed and signed alike, the social tap leaves licence 1
		// unchanged.
		assertEquals(1, listener.licenseType);
	}

	@Test
	public void setWallpaperMoreAppsAndRateUsOpenTheirPages() {
		start(new Intent(Intent.ACTION_MAIN));
		// Set Wallpaper starts the live wallpaper chooser action rather than opening a data link.
		Desktop.tap(entry(listener.startMenu, "Set Wallpaper"));
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER",
				shadowOf(activity).getNextStartedActivity().getAction());
		Desktop.tap(entry(listener.startMenu, "More from Sample Games Studio"));
		assertEquals("market://search?q=pub:Example Studio", opened());
		Desktop.tap(entry(listener.settingsMenuScreen, "More from Lantern Works"));
		assertEquals("market://search?q=pub:Example Studio", opened());
		Desktop.tap(entry(listener.settingsMenuScreen, "Rate Us"));
		assertEquals("market://details?id=com.pelmerel.boomerangfree", opened());
	}

	@Test
	public void presentSharesTheMessageTheStoreLinkAndTheLinkToTheSavedSettings() {
		start(new Intent(Intent.ACTION_MAIN));
		// Saves first, so the shared link can end with the stored savedpreferences string.
		listener.preferences.saveSettings();
		Desktop.tap(entry(listener.settingsMenuScreen, "Give Present to a Friend"));
		assertSame(listener.giftScreen, listener.getScreen());
		listener.render(); // a touch: the dialog asks for the message
		// The message from the stubbed dialog comes first, then the store link, then the claim
		// link ending in the saved settings.
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		String text = share.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith("Happy birthday!\n"));
		assertTrue(text.contains("\nhttp://play.google.com/store/apps/details?id=com.pelmerel.boomerangfree\n"));
		assertTrue(text.endsWith("\"Boomerang Free\" to claim your present:\nhttp://www.studio.example/boomerangfree/"
				+ listener.preferences.getStringPreference("savedpreferences")));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void screenshotWritesTheFrameUprightAndSharesIt() {
		start(new Intent(Intent.ACTION_MAIN));
		for (int i = 0; i < W * H; i++) { // bottom half red, top half blue
			// frame is bottom row first, so the first W*H/2 pixels (the lower 40 rows) get red in
			// byte 0 and the rest get blue in byte 2; every alpha is 255.
			frame[i * 4 + (i < W * H / 2 ? 0 : 2)] = (byte) 255;
			frame[i * 4 + 3] = (byte) 255;
		}
		Desktop.tap(entry(listener.settingsMenuScreen, "Take Screenshot"));
		assertSame(listener.screenshotScreen, listener.getScreen());
		// A touch on the screenshot screen writes the file, records it with the media store and
		// starts sharing.
		listener.screenshotScreen.touchUp(1, 1, 0, 0);

		File file = new File(Environment.getExternalStorageDirectory(), "ExampleStudio/boomerang/boomerang.jpg");
		Bitmap shot = BitmapFactory.decodeFile(file.getPath());
		assertEquals(W, shot.getWidth());
		// Blue near the top and red near the bottom show that the rows were flipped into upright
		// order in the saved image.
		int top = shot.getPixel(W / 2, 5), bottom = shot.getPixel(W / 2, H - 5);
		assertTrue(Color.blue(top) > 200 && Color.red(top) < 50);
		assertTrue(Color.red(bottom) > 200 && Color.blue(bottom) < 50);
		assertEquals("boomerang.jpg", shadowOf(activity.getContentResolver()).getInsertStatements().get(0)
				.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));

		// The share goes through a chooser that wraps a JPEG send whose stream points into
		// external images.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/jpeg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertTrue(stream.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
		assertSame(listener.settingsMenuScreen, listener.getScreen());
	}

	@Test
	public void importStoresThePresentOnATouchAndNothingOnBack() {
		start(new Intent(Intent.ACTION_MAIN));
		listener.preferences.settings.setAmountOfShapes(3);
		// saveSlot(9) writes the current settings, with 3 shapes, under key 9; that string becomes
		// the present in the link.
		listener.preferences.saveSlot(9);
		Preferences prefs = listener.preferences.preferences;
		String present = prefs.getString("9");
		// Clearing afterwards leaves savedpreferences absent, so only the import can set it.
		prefs.clear();
		prefs.flush();

		// BACK and SPACE come before the touch (-1): they must leave savedpreferences null, and
		// only the final touch stores the present.
		for (int key : new int[] { Input.Keys.BACK, Input.Keys.SPACE, -1 }) {
			start(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example/boomerangfree/" + present)));
			assertSame(listener.importScreen, listener.getScreen());
			assertEquals(3, listener.importScreen.preferences.settings.getAmountOfShapes());
			if (key < 0)
				listener.importScreen.touchUp(1, 1, 0, 0);
			else
				listener.importScreen.keyDown(key);
			assertSame(listener.settingsMenuScreen, listener.getScreen());
			assertEquals(key < 0 ? present : null, prefs.getString("savedpreferences", null));
		}
		// After the touch, the listener's own settings hold the imported shape count.
		assertEquals(3, listener.preferences.settings.getAmountOfShapes());
	}
}
