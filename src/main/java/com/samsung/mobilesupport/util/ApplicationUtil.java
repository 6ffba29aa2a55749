/*
 * Stores the application Context statically when the app starts, so code lacking a Context can
 * read it.
 */
package com.samsung.mobilesupport.util;

import android.app.Application;
import android.content.Context;

public class ApplicationUtil extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		setContext(getApplicationContext());
	}

	public static Context getAppContext() {
		// Null until onCreate runs.
		return ApplicationUtil.context;
	}
	
	private static synchronized void setContext(Context context) {
		ApplicationUtil.context = context;
	}
}
