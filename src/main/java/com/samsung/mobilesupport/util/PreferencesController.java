/*
 * Reads and writes a fixed set of app settings (version, dialog flags, ticket number, call center
 * country, locale and terms-of-use country) in one private SharedPreferences file. Every accessor
 * goes through getPreferences, which opens the file once and caches it in a static field, so all
 * callers share one instance. Each setter opens an editor, puts one value and commits at once.
 * Each getter supplies its own default when the key is absent.
 */
package com.samsung.mobilesupport.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * This is a controller to save and retrieve data to the application preferences, shared among activities.
 */
public class PreferencesController {
	
	/**
	 * Name of the private preferences file; changing it leaves values saved under the old name
	 * unread.
	 */
	private static final String PREFERENCES_FILE = "preferences";

	/**
	 * Filled on the first getPreferences call and reused for the life of the process.
	 */
	private static SharedPreferences preferences = null;

	/**
	 * Obtain the Preferences for edit or get data.
	 * 
	 * @param context
	 *            the Context of the Application
	 * @return the Preferences.
	 */
	public synchronized static SharedPreferences getPreferences(Context context) {
		// Only the Context passed on the first call is used to open the file; later Contexts are
		// ignored. The method is synchronized so two concurrent first calls cannot both open it.
		if (preferences == null) {
			preferences = context.getSharedPreferences(PREFERENCES_FILE,
					Context.MODE_PRIVATE);
		}

		return preferences;
	}

	/**
	 * Keys under which each value is stored; renaming one makes earlier saved values read back as
	 * their defaults.
	 */
	private static final String CURRENT_VERSION_PREFERENCE = "currentVersion";
	private static final String SHOW_SPLASH_DIALOG_PREFERENCE = "showSplashDialog";
	private static final String SHOW_ABOUT_DIALOG_PREFERENCE = "showAboutDialog";
	private static final String SHOW_REQUEST_COMPLETE_DIALOG_PREFERENCE = "showRequestCompleteDialog";
	private static final String TICKET_NUMBER = "ticketNumber";
	private static final String CALL_CENTER_COUNTRY = "callCenterCountry";
	private static final String LAST_LOCALE= "lastLocale";
	/*
	 * The country code for the Terms of Use is stored under an empty key.
	 */
	private static final String COUNTRY_TERMS_OF_USE = ""; 
			
	/**
	 * Updates the current version in the Preferences.
	 * 
	 * @param context
	 *            the Context of the Application
	 * @param currentVersion
	 *            the current version of the Application
	 */
	public static void setCurrentVersion(Context context, int currentVersion) {
		
		Editor editor = getPreferences(context).edit();
		editor.putInt(PreferencesController.CURRENT_VERSION_PREFERENCE,
				currentVersion);
		// commit writes the change to storage before returning, on the calling thread.
		editor.commit();
	}

	public static int getCurrentVersion(Context context) {		
		// Returns 0 when no version has been saved.
		return getPreferences(context).getInt(
				PreferencesController.CURRENT_VERSION_PREFERENCE, 0);
	}

	public static void setShowSplashDialog(Context context, boolean show) {
		
		Editor editor = getPreferences(context).edit();
		editor.putBoolean(
				PreferencesController.SHOW_SPLASH_DIALOG_PREFERENCE, show);
		editor.commit();
	}
	
	public static void setShowAboutDialog(Context context, boolean show) {
		
		Editor editor = getPreferences(context).edit();
		editor.putBoolean(
				PreferencesController.SHOW_ABOUT_DIALOG_PREFERENCE, show);
		editor.commit();
	}

	public static void setShowRequestCompleteDialog(Context context,
			boolean show) {
		
		Editor editor = getPreferences(context).edit();
		editor.putBoolean(
				PreferencesController.SHOW_REQUEST_COMPLETE_DIALOG_PREFERENCE,
				show);
		editor.commit();
	}

	public static void setTicketNumber(Context context, String ticketNumber) {
		
		Editor editor = getPreferences(context).edit();
		editor.putString(PreferencesController.TICKET_NUMBER, ticketNumber);
		editor.commit();
	}

	/**
	 * Defaults to true, so the splash dialog is shown until false has been stored.
	 */
	public static boolean getShowSplashDialog(Context context) {
		
		return getPreferences(context).getBoolean(
				PreferencesController.SHOW_SPLASH_DIALOG_PREFERENCE, true);
	}

	/**
	 * True if the stored flag is true (default true) or the stored terms-of-use country is empty.
	 * Example: with the flag saved as false and the country saved as "US", the result is false.
	 * With the flag false and no country stored, the getter's default "" is empty, so the result
	 * is true.
	 */
	@SuppressLint("NewApi")
    public static boolean getShowAboutDialog(Context context) {
		// Also shown when no country code for the Terms of Use has been stored
		return getPreferences(context).getBoolean(PreferencesController.SHOW_ABOUT_DIALOG_PREFERENCE, true)
		       || ((PreferencesController.getCountryTermsOfUse(context) != null)
		               && PreferencesController.getCountryTermsOfUse(context).isEmpty());
	}

	/**
	 * Unlike the other dialog flags, this one defaults to false.
	 */
	public static boolean getShowRequestCompleteDialog(Context context) {
		
		return getPreferences(context).getBoolean(
				PreferencesController.SHOW_REQUEST_COMPLETE_DIALOG_PREFERENCE,
				false);
	}

	public static String getTicketNumber(Context context) {
		
		return getPreferences(context).getString(
				PreferencesController.TICKET_NUMBER, "");
	}

	public static void setCallCenterCountry(Context context,
			String callCenterCountry) {
		
		Editor editor = getPreferences(context).edit();
		editor.putString(PreferencesController.CALL_CENTER_COUNTRY,
				callCenterCountry);
		editor.commit();
	}

	public static String getCallCenterCountry(Context context) {
		
		return getPreferences(context).getString(
				PreferencesController.CALL_CENTER_COUNTRY, "");
	}
	
	/**
	 * Saved under the last-locale key and read back by getCurrentLocale, which returns "" until a
	 * value is stored.
	 */
	public static void setCurrentLocale(Context context, String countryCode){
		
		Editor editor = getPreferences(context).edit();
        editor.putString(PreferencesController.LAST_LOCALE, countryCode);
        editor.commit();
	}
	
	public static void setCountryTermsOfUse(Context context, String countryCode) {
    	   Editor editor = getPreferences(context).edit();
           editor.putString(PreferencesController.COUNTRY_TERMS_OF_USE, countryCode);
           editor.commit();
    }
    
    public static String getCountryTermsOfUse(Context context) {
       return getPreferences(context).getString(PreferencesController.COUNTRY_TERMS_OF_USE, "");
    }
    
	public static String getCurrentLocale(Context context) {
		return getPreferences(context).getString(PreferencesController.LAST_LOCALE, "");
	}
}
