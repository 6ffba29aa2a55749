/*
 * Robolectric tests start SplashActivity and advance the paused main looper by set amounts of fake
 * time. They check the delayed dialog the splash shows, what its buttons do, and how the splash
 * reacts to pause, back, a locale or orientation change, and the device model or screen size. The
 * dialog appears only after three seconds of looper time, so tests call idle before reading
 * ShadowDialog.getLatestDialog. The OK button depends on the package manager. If a launcher
 * activity is registered for the support package, the app is launched and the splash finishes.
 * Otherwise a store page is opened, or nothing starts when no app can handle it.
 */
package com.samsung.mobilesupport.gui;

import static com.samsung.mobilesupport.DialogViews.text;
import static com.samsung.mobilesupport.DialogViews.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.samsung.mobilesupport.R;
import com.samsung.mobilesupport.util.ApplicationUtil;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The package that the OK button looks for and puts into the store link.
     */
    private static final String SUPPORT_APP = "com.samsung.cares.global";

    private static void idle(long millis) {
        // Runs every main-looper task due within the given span of fake time, which is what fires
        // the splash's delayed dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the splash as its manifest does and waits for the delayed dialog. */
    private static ActivityController<SplashActivity> startWithDialog() {
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).setup();
        // 3000 ms is exactly the point at which the first test sees the dialog appear.
        idle(3000);
        return controller;
    }

    @Test
    public void startShowsTheDialogAfterThreeSeconds() {
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).setup();
        // Starting the splash stores the application context in ApplicationUtil.
        assertNotNull(ApplicationUtil.getAppContext());
        // At 2900 ms there is still no dialog; 100 ms more, reaching 3000, shows it.
        idle(2900);
        assertNull(ShadowDialog.getLatestDialog());
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        SplashActivity activity = controller.get();
        assertEquals(activity.getString(R.string.dialog_custom_data_title),
                text(dialog, R.id.custom_alertTitle));
        // The message view is hidden. The text instead sits in a TextView placed as the first
        // child of custom_content.
        assertEquals(View.GONE, visibility(dialog, R.id.custom_message));
        TextView content = (TextView) ((ViewGroup) dialog.findViewById(R.id.custom_content)).getChildAt(0);
        assertEquals(activity.getString(R.string.dialog_custom_data_msg), content.getText().toString());
        assertEquals("OK", text(dialog, R.id.custom_positiveButton));
        assertEquals("Cancel", text(dialog, R.id.custom_negativeButton));
        assertEquals(View.GONE, visibility(dialog, R.id.custom_neutralButton));
        // Showing the dialog leaves the activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void okOpensTheStorePageWhenTheSupportAppIsMissing() {
        SplashActivity activity = startWithDialog().get();
        // With nothing installed under the support package, OK starts a store view intent carrying
        // that package id, and the splash stays open.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_positiveButton).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=" + SUPPORT_APP, started.getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void okWithNoStoreAppKeepsTheSplashOpen() {
        // checkActivities makes starting an intent that no activity resolves fail. With no store
        // app, OK then starts nothing and the splash still does not finish.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SplashActivity activity = startWithDialog().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_positiveButton).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void okLaunchesTheInstalledSupportApp() {
        ComponentName main = new ComponentName(SUPPORT_APP, SUPPORT_APP + ".Main");
        ShadowPackageManager packages = shadowOf(
                RuntimeEnvironment.getApplication().getPackageManager());
        // An activity with a MAIN and LAUNCHER filter lets the package manager report a launch
        // intent for the support package.
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);

        SplashActivity activity = startWithDialog().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_positiveButton).performClick();
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
        // Launching the installed app is the only OK outcome that finishes the splash.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelFinishesTheSplash() {
        SplashActivity activity = startWithDialog().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.custom_negativeButton).performClick();
        // Cancel dismisses the dialog and finishes the activity.
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseOrBackBeforeTheDelayShowsNoDialog() {
        ActivityController<SplashActivity> paused =
                Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1000);
        // Pausing at 1000 ms, before the 3000 ms mark, keeps the dialog from ever appearing, even
        // after 5000 ms more.
        paused.pause();
        assertTrue(paused.get().isPaused());
        idle(5000);
        assertNull(ShadowDialog.getLatestDialog());

        SplashActivity backed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back before the delay also prevents the dialog and finishes the activity.
        backed.onBackPressed();
        idle(5000);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(backed.isFinishing());
    }

    @Test
    public void localeChangeRebuildsTheDialog() {
        ActivityController<SplashActivity> controller = startWithDialog();
        Dialog old = ShadowDialog.getLatestDialog();
        Configuration french = new Configuration(controller.get().getResources().getConfiguration());
        french.setLocale(Locale.FRENCH);
        // After the locale change the old dialog is dismissed and a new instance is shown, with
        // its title reloaded from resources.
        controller.configurationChange(french);
        Dialog rebuilt = ShadowDialog.getLatestDialog();
        assertFalse(old.isShowing());
        assertNotSame(old, rebuilt);
        assertTrue(rebuilt.isShowing());
        // The expected title is read from the activity's current resources, not written out as a
        // literal.
        assertEquals(controller.get().getString(R.string.dialog_custom_data_title),
                text(rebuilt, R.id.custom_alertTitle));
    }

    @Test
    public void orientationChangeReloadsTheLayout() {
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        View before = content.getChildAt(0);
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        // Only the orientation changes, yet the content root's child is replaced, so the layout is
        // inflated again.
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertNotSame(before, content.getChildAt(0));
    }

    @Test
    public void phonesArePortraitUnlessTheirModelIsListed() {
        // A default phone model requests portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                Robolectric.buildActivity(SplashActivity.class).setup().get().getRequestedOrientation());
        // Setting this model makes the next splash request landscape.
        ShadowBuild.setModel("GT-B7510");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                Robolectric.buildActivity(SplashActivity.class).setup().get().getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletsKeepTheDefaultOrientation() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                Robolectric.buildActivity(SplashActivity.class).setup().get().getRequestedOrientation());
    }
}
