package com.pelmerel.boomerangfree.boomerang;

import com.pelmerel.boomerangfree.preferences.SavedSettings;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

/**
 * Base class for various settings objects.
 */
public abstract class SettingsBase
{
	/**
	 * Subclasses change settings through this shared reference, affecting every other user of the
	 * store.
	 */
	protected SettingsStore preferences;
	protected SavedSettings settings;

	/**
	 * Provides access to the application's preferences.
	 */
	SettingsBase(final SettingsStore preferences)
	{
		this.preferences = preferences;
		// Cached once, so replacing the store's settings object later is not seen here.
		settings = preferences.settings;
	}
}
