/*
 * After the splash layout is shown, a Handler posts this activity as a Runnable that fires DELAY
 * ms after each resume. run() then requests DIALOG_CUSTOM_DATA through showDialog, and
 * onCreateDialog builds that dialog with GUIUtil and keeps it in currentDialog. The activity is
 * also the dialog's click listener: the negative or neutral button closes the splash, and the
 * positive button opens the support app or its store page. Pausing or pressing back removes the
 * pending callback. When the locale changes, a dialog that is showing is rebuilt.
 */
package com.samsung.mobilesupport.gui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.samsung.mobilesupport.R;
import com.samsung.mobilesupport.util.GUIUtil;
import com.samsung.mobilesupport.util.SystemLog;

/**
 * Splash screen that, after a delay, offers to open the support app
 */
public class SplashActivity extends GenericActivity implements
DialogInterface.OnClickListener, Runnable {
	
	/**
	 * The only id createDialog builds a dialog for; other ids return whatever currentDialog
	 * already holds.
	 */
	private static final int DIALOG_CUSTOM_DATA = 0;
	
	/**
	 * Milliseconds between each resume and the moment run() shows the dialog.
	 */
	private static final int DELAY = 3000;
	
	/**
	 * Last dialog built by createDialog; it stays null if inflating the layout returned null.
	 */
	private Dialog currentDialog;
	
	/**
	 * Remembered so that onLocaleChanged can rebuild the same dialog.
	 */
	private int dialogId = 0;
	
	/**
	 * Created while the activity is constructed, so it is bound to the main thread's looper and
	 * run() executes on the UI thread.
	 */
	private final Handler handler = new Handler();
	
	public SplashActivity() {
		
		super(R.layout.splash); 
		
	}
	
	/**
	 * OnCreate method of splash activity
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		// Requests the screen orientation before the layout is set.
		setOrientationScreen(this);
		
		setContentView(R.layout.splash);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// onPause always removes this callback, so each resume starts a fresh 3000 ms wait instead
		// of stacking a second callback.
		if (handler!=null) handler.postDelayed(this, DELAY);
	}
	
	
	@Override
	public void onBackPressed()
	{
		// Cancels the timer so that the dialog cannot appear after the activity starts finishing.
		if (handler!=null) handler.removeCallbacks(this);
		super.onBackPressed();
		
	}
	
	@Override
	protected void onPause() {
		if (handler!=null) handler.removeCallbacks(this);
		super.onPause();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		return createDialog(id);
	}

	private Dialog createDialog(int id) {
		// Stored before the dialog is built, so a later rebuild uses the same id.
		dialogId = id;
		LayoutInflater inflater =
			(LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);

		if(id==DIALOG_CUSTOM_DATA) {
			SystemLog.i(getClass().getSimpleName(), "onCreateDialog DIALOG_CUSTOM_DATA ");
			View view = inflater.inflate(R.layout.dialog_custom_data, null);
			if(view != null) {
				// Passing this as the listener routes all button presses to onClick.
				currentDialog = GUIUtil.createConfirmationDialog(this, 
						R.string.dialog_custom_data_title, 0, 
						R.string.button_ok, 
						R.string.button_cancel, this,
						view, false);
			}
		}
		return currentDialog;
	}
	
	public void run() {
		showDialog(DIALOG_CUSTOM_DATA);
	}
	
	private boolean isApplicationInstalled(String packageName) {

		PackageManager manager = getPackageManager();

		boolean installed = false;

		try {
			// getPackageInfo throws NameNotFoundException when the package is absent, so installed
			// becomes true only if the call returns.
			manager.getPackageInfo( packageName, PackageManager.GET_ACTIVITIES);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {	//Not installed
		}

		return installed;
	}
	
	
	private void setOrientationScreen(Context context) {
    	
    	// On tablets no orientation is requested, so the default behaviour applies.
    	if(!isTablet(context)) {
    		
    		// These phone models use landscape, all others portrait
    		if (Build.MODEL.equals("GT-B5510L") ||
    				Build.MODEL.equals("GT-B5510") || 
    				Build.MODEL.equals("GT-B5510B") || 
    				Build.MODEL.equals("GT-B7510B") || 
    				Build.MODEL.equals("GT-B7510") || 
    				Build.MODEL.equals("GT-B7510L") || 
    				Build.MODEL.equals("GT-B5512") || 
    				Build.MODEL.equals("GT-B5512B")) {
    			
    			SystemLog.i("Util", "Landscape = true");
    			
    			if(context instanceof Activity) {    			
    				((Activity)context).setRequestedOrientation(
    						ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    			}
    		} else {
    			SystemLog.i("Util", "Portrait = true");
    			
    			if(context instanceof Activity) {    			
    				((Activity)context).setRequestedOrientation(
    						ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    			}
    		}
    	}
    }
	
	private boolean isTablet(Context context) {
		return context.getResources().getBoolean(R.bool.is_tablet_version);
	}

	@SuppressLint("ResourceAsColor") @Override
	public void onClick(DialogInterface dialog, int which) {
		
		switch(which) {
		//Negative or neutral button selected
		case DialogInterface.BUTTON_NEGATIVE:
		case DialogInterface.BUTTON_NEUTRAL:
			finish();
			break;
			
		//Open the support app, or its store page if not installed
		case DialogInterface.BUTTON_POSITIVE:
			
			 boolean isAppInstalled = isApplicationInstalled("com.samsung.cares.global");
			 
			 if(isAppInstalled) {
					// getLaunchIntentForPackage can return null when the package has no launchable
					// activity; in that case nothing starts and the splash stays open.
					Intent intent = getPackageManager().getLaunchIntentForPackage("com.samsung.cares.global");
					if (intent != null) {
						startActivity(intent);
						finish();	
					}
			 }
			 else {
					Intent marketIntent = new Intent(Intent.ACTION_VIEW);
					// Uses the market: scheme. The splash is not finished, so the user returns to it,
					// and it stays open when nothing handles the scheme.
					marketIntent.setData(Uri.parse("market://details?id=com.samsung.cares.global"));
					if (marketIntent != null) {
						try {
							startActivity(marketIntent);
						} catch (ActivityNotFoundException e) {	//No store app
						}
					}
			 }
			 break;
		default:
			break;
		}
	}
	

	@Override
	protected void onLocaleChanged() {
		SystemLog.i(getClass().getSimpleName(), "onLocaleChanged currentDialog "+dialogId);
		
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				//After a language change, display the dialog again
				// Only a showing dialog is rebuilt. Before the timer fires, run() builds it in the
				// new language.
				if(currentDialog==null || !currentDialog.isShowing()) return;
				currentDialog.dismiss();
				// Reuses dialogId and replaces currentDialog with the newly built dialog.
				Dialog dialog = createDialog(dialogId);
				if(dialog!=null) {
					dialog.show();
				}
			}
		});
	}


	@Override
	protected void onOrienationChanged() {
	}
}
