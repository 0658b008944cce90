/*
 * Keeps one SavedSettings instance, together with the gradient and shape randomizer built from it,
 * and moves it between memory and libGDX preferences as Base64 text of a Kryo record. Construction
 * picks the source string: one passed in, the saved preference, or the bundled data/settings.dat.
 * loadSettings then deserializes that string and rebuilds the dependents. Every put flushes at
 * once, so each save is persisted before the call returns.
 */
package com.pelmerel.boomerangfree.preferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.pelmerel.boomerangfree.colortheme.ColorThemeManager;
import com.pelmerel.boomerangfree.boomerang.BoomerangRandomizer;
import com.pelmerel.boomerangfree.gradient.GradientColors;

/**
 * store and saves the current settings.
 */

public final class SettingsStore {
    public BoomerangRandomizer randomizer;
    public Preferences preferences;
    public ColorThemeManager palettes;
    public SavedSettings settings;
    public GradientColors backgroundTheme;
    private int launchMode;
    final Kryo serializer = new Kryo();
    String serializedSettings = null;

    public SettingsStore(String serialized){
        launchMode = 4;
        this.serializedSettings = serialized;
        serializer.register(SavedSettings.class);
        // Reads and writes share this one Kryo instance, so the registration and reference
        // settings used for writing also hold for reading.
        serializer.setReferences(false);
        preferences = Gdx.app.getPreferences(".prefs");
        initialize();
    }

    public SettingsStore(int mode){
        this.launchMode = mode;
        serializer.register(SavedSettings.class);
        serializer.setReferences(false);
        preferences = Gdx.app.getPreferences(".prefs");
        palettes = new ColorThemeManager(this);
        initialize();
    }

    private void initialize(){
        String savedData = null;

        if (serializedSettings == null){
            savedData = getStringPreference("savedpreferences"); //load previously saved settings
            // Launch mode 3 ignores any saved preference and loads the bundled file instead.
            if (savedData == null || launchMode == 3)
                savedData = Gdx.files.internal("data/settings.dat").readString();                           //else revert to factory settings
        }else{
            savedData = serializedSettings;
        }


        // Created before loadSettings because loading calls backgroundTheme.applySettings and sets
        // its flipped flag.
        backgroundTheme = new GradientColors(this);
        loadSettings(savedData);
    }

    public final int getIntegerPreference(String k, int d){
        return preferences.getInteger(k, d);
    }

    public final String getStringPreference(String s){
        // Returns null when the key is missing, which initialize uses to detect that nothing has
        // been saved yet.
        return preferences.getString(s,null);
    }

    public final void resetToDefaults(){
        putInteger("colorthemeindexpreference", 0);
        settings.setActiveColorPalette(ColorThemeManager.getDefaultColors());
        loadSettings(Gdx.files.internal("data/settings.dat").readString());
        saveSettings();
    }

    public final void saveSlot(int s){
        // Kryo writes into a fixed 1000-byte buffer; toBytes copies only the bytes written, and
        // those are Base64-encoded and stored with the slot number as key, so slot 3 lands under
        // "3".
        Output output = new Output(new byte[1000]);
        serializer.writeObject(output, settings);
        putString(String.valueOf(s), String.valueOf(Base64Coder.encode(output.toBytes())));
        output.close();
    }

    public final void putString(String key, String value){
        preferences.putString(key, value);
        flush();
    }

    public final void setBackgroundSymmetric(boolean b){
        // Both copies are updated so the drawn gradient and the next saved record agree.
        backgroundTheme.flipped = b;
        settings.isBackgroundVerticallySymmetric = b;
    }

    public final void flush(){
        preferences.flush();
    }

    public final void setFlag(String s){
        preferences.putBoolean(s, true);
        flush();
    }

    public final void putInteger(String s, int i){
        preferences.putInteger(s, i);
        flush();
    }

    /**
     * Randomizes the shapes, the shape colors and the background, then saves the result
     * in slot 0 and as the current settings.
     */
    public final void randomizeSettings(){
        putInteger("colorthemeindexpreference", -100);
        randomizer.randomizeSettings();
        settings.randomShapeColorTheme();
        backgroundTheme.randomize();
        // Written under slot key 0, which the slot lists (1 to count) never show, as well as under
        // the current-settings key.
        saveSlot(0);
        saveSettings();
    }

    public final void loadSettings(String s){
        if (s != null) {
            Input input = new Input(Base64Coder.decode(s));
            settings = serializer.readObject(input, SavedSettings.class);
            input.close();
            // Dependents are refreshed in order: the gradient colors, then its flipped flag from
            // the stored field, then a new randomizer built against this store.
            backgroundTheme.applySettings();
            backgroundTheme.flipped = settings.isBackgroundVerticallySymmetric;
            randomizer = new BoomerangRandomizer(this, launchMode);       //create/refresh the boomerang randomizer
        }else{
            // A null string starts from a blank instance and a randomizer; resetToDefaults then
            // reloads the bundled file and saves it under the current-settings key.
            settings = new SavedSettings();
            randomizer = new BoomerangRandomizer(this, launchMode);
            resetToDefaults();
        }
    }

    public final void saveSettings(){
        Output output = new Output(new byte[1000]);
        serializer.writeObject(output, settings);
        // Uses the same encoding as saveSlot, but under the fixed key that initialize reads back.
        putString("savedpreferences", String.valueOf(Base64Coder.encode(output.toBytes())));
        output.close();
    }
}
