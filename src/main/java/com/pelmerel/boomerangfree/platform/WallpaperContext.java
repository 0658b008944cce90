/*
 * Carries out the wallpaper's outward actions on Android, each by starting an activity from the
 * stored Context: market pages and searches, a text share of the app, social pages, the live
 * wallpaper chooser, and capturing then sharing a screenshot. Several methods derive the other
 * edition's package by dropping the last four characters of this package name and appending free
 * or full, so they assume a four-character edition suffix.
 */
package com.pelmerel.boomerangfree.platform;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.pelmerel.boomerangfree.R;
import com.pelmerel.boomerangfree.menu.ScreenshotSaver;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

/**
 * Application-related operations such as opening the market, sharing the app
 * and sharing screenshots.
 */
public final class WallpaperContext implements WallpaperCallback {

	ScreenshotSaver screenshotSaver = ScreenshotSaver.getInstance();

	/**
	 * Set by captureScreenshot and read by shareScreenshot, so a capture must come before a share.
	 */
	String screenshotPath;

	public Context context;

	public WallpaperContext(Context context) {
		this.context = context;
	}

	private boolean isFacebookInstalled() {
		try {
			// getApplicationInfo throws NameNotFoundException when the package is absent, which is
			// the only path that returns false.
			context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			// not installed
		}
		return false;
	}

	@Override
	public final void openMarketSearch() {
		context.startActivity( new Intent( "android.intent.action.VIEW", Uri.parse( "market://search?q=pub:Example Studio" ) ) );
	}

	@Override
	public final void shareApp( SettingsStore preferences, String type ) {
		final Intent intent = new Intent( Intent.ACTION_SEND );

		intent.setType( "text/plain" );
		String marketLink = type + "\n\n---\n\nYour friend has a Live Wallpaper/Daydream present for you at:\nhttp://play.google.com/store/apps/details?id=";
		// Turns this package into the free edition's id, so the shared store link points at the
		// free app from either edition.
		marketLink += context.getPackageName().substring( 0, context.getPackageName().length() - 4 ) + "free";

		// append a link to the saved settings, if there are any
		String link = preferences.getStringPreference( "savedpreferences" );
		// When a savedpreferences string exists, the message also asks the recipient to open a
		// link built from the short app name and that string. It names the app as its name minus
		// its last four characters plus Free.
		final String extraText = link != null
				? marketLink + "\n\nAfter installation, please open the following link and choose \""
						+ context.getString( R.string.app_name ).substring( 0, context.getString( R.string.app_name ).length() - 4 )
						+ "Free\" to claim your present:\nhttp://www.studio.example" + context.getString( R.string.short_app_name ) + link
				: marketLink;
		intent.putExtra( Intent.EXTRA_SUBJECT, "Live Wallpaper/Daydream gift for Android" );
		intent.putExtra( Intent.EXTRA_TEXT, extraText );
		context.startActivity( intent );
	}

	@Override
	public final void openFullVersionMarket() {
		String packageName = context.getPackageName();
		packageName = packageName.substring( 0, packageName.length() - 4 ) + "full";
		context.startActivity( new Intent( "android.intent.action.VIEW", Uri.parse( "market://details?id=" + packageName ) ) );
	}

	@Override
	public final void openTwitter() {
		context.startActivity( new Intent( "android.intent.action.VIEW", Uri.parse( "https://twitter.com/ExampleStudio" ) ) );
	}

	@Override
	public final void openFacebook() {
		if ( isFacebookInstalled() ) // try to see if the Facebook client is installed first
		{
			Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( "fb://profile/000000000000000" ) );
			context.startActivity( intent );
		}
		else
			context.startActivity( new Intent( "android.intent.action.VIEW", Uri.parse( "http://www.facebook.com/pages/Example-Studio/000000000000000" ) ) );
	}

	@Override
	public final boolean isFullVersionInstalled() {
		boolean hasFullVersion = true;
		String packageName = context.getPackageName();
		// if this app is the full version, do not do the check
		if ( !( packageName.substring( packageName.length() - 4, packageName.length() ).equals( "full" ) ) ) {
			packageName = packageName.substring( 0, context.getPackageName().length() - 4 ) + "full";

			// checkSignatures gives SIGNATURE_MATCH only when both packages are installed and
			// share signing certificates, so a missing full edition also yields false.
			if ( context.getPackageManager().checkSignatures( context.getPackageName(), packageName ) != PackageManager.SIGNATURE_MATCH )
				hasFullVersion = false;
		}
		return hasFullVersion;
	}

	@Override
	public final void openWallpaperChooser() {
		Intent intent = new Intent();

		intent.setAction( "android.service.wallpaper.LIVE_WALLPAPER_CHOOSER" );
		context.startActivity( intent );
	}

	@Override
	public final void openMarketPage() {
		String path = "market://details?id=" + context.getPackageName();
		context.startActivity( new Intent( "android.intent.action.VIEW", Uri.parse( path ) ) );
	}

	@Override
	public final void captureScreenshot() {
		screenshotPath = screenshotSaver.captureScreen( context );
	}

	@Override
	public final void shareScreenshot() {
		Intent intent = new Intent( Intent.ACTION_SEND );
		intent.setType( "image/jpeg" );
		// Sends the saved screenshot as a JPEG stream through a system chooser titled Share
		// Screenshot.
		intent.putExtra( Intent.EXTRA_STREAM, Uri.parse( screenshotPath ) );
		context.startActivity( Intent.createChooser( intent, "Share Screenshot" ) );
	}

}
