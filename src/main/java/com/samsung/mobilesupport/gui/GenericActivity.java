package com.samsung.mobilesupport.gui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.samsung.mobilesupport.R;
import com.samsung.mobilesupport.util.SystemLog;

import java.util.Locale;

/**
 * Base Activity that reloads its layout on locale or orientation changes
 */
public abstract class GenericActivity extends Activity 
{
	
	private int layoutResId;
	
	private boolean isPaused;
	/**
	 * -1 means "not read yet"; the Configuration orientation constants are never negative.
	 */
	private int lastOrientation = -1;
	private Locale lastLocale = null;
	
	public GenericActivity(int layout)
	{
		layoutResId = layout;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The baseline is captured only once per instance, so later checks compare against the
		// configuration at creation.
		if(lastLocale == null) lastLocale = getResources().getConfiguration().locale;
		if(lastOrientation == -1) lastOrientation = getResources().getConfiguration().orientation;
	}
	
	/**
	 * Override onConfigurationChanged, which is called on locale
	 * change if android:configChanges attribute in manifest,
	 * and on orientation change, if android:screenOrientation is not used
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfiguration) 
	{
		super.onConfigurationChanged(newConfiguration);
		// The locale is checked first. When it changed, the layout is reloaded for both changes
		// and lastOrientation is brought up to date here.
		if(isLocaleChanged())
		{
			lastOrientation = getResources().getConfiguration().orientation;
			SystemLog.i(getClass().getSimpleName(), "onConfigurationChanged locale");
			// The new configuration must reach the base context's resources before setContentView,
			// so the reloaded layout inflates with the new locale's strings.
			getBaseContext().getResources().updateConfiguration(
					newConfiguration, 
					getBaseContext().getResources().getDisplayMetrics());
			
			setContentView(layoutResId);
			setTitle(R.string.app_name);
			onLocaleChanged();
		}
		else if(isOrientationChanged())
		{
			SystemLog.i(getClass().getSimpleName(), "onConfigurationChanged orientation");
			setContentView(layoutResId);
			onOrienationChanged();
		}
	}
	
	/**
	 * Return true if the active locale is different than it was at the last check
	 */
	protected boolean isLocaleChanged()
	{
		boolean changed = false;
		Locale l = getResources().getConfiguration().locale;
		// Locales are compared by their string form. A null baseline counts as changed. Each call
		// updates the baseline, so a given change is reported only once.
		if(lastLocale == null || !lastLocale.toString().equals(l.toString())) changed = true;
		lastLocale = l;
		return changed;
	}

	protected boolean isOrientationChanged()
	{
		boolean changed = false;
		int  o = getResources().getConfiguration().orientation;
		if(lastOrientation != o) changed = true;
		lastOrientation = o;
		return changed;
	}
	
	public boolean isPaused()
	{
		return isPaused;
	}
	
	@Override
	protected void onPause()
	{
		// The flag is set before super.onPause and cleared only after super.onResume completes.
		isPaused = true;
		super.onPause();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		isPaused = false;
	}
	
	protected abstract void onLocaleChanged();
	
	protected abstract void onOrienationChanged();
}
