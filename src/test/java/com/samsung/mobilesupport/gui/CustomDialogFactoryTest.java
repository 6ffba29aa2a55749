/*
 * Robolectric tests drive CustomDialogFactory's static show and create helpers over a
 * custom_dialog adapter. They check the dialog's texts, which buttons are visible, how the buttons
 * are stacked and whether the dialog can be cancelled. The show helpers display the dialog
 * themselves, so those tests read it back through ShadowDialog.getLatestDialog. The create helpers
 * only return a dialog, which the test shows itself before checking it. Each test builds a fresh
 * adapter over the same activity.
 */
package com.samsung.mobilesupport.gui;

import static com.samsung.mobilesupport.DialogViews.buttonOrientation;
import static com.samsung.mobilesupport.DialogViews.recordInto;
import static com.samsung.mobilesupport.DialogViews.text;
import static com.samsung.mobilesupport.DialogViews.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.samsung.mobilesupport.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogFactoryTest {

    /**
     * JUnit creates a new test instance for every test, so each test gets its own activity that
     * has been built and resumed.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The custom_dialog layout defines every id that the assertions look up, so the adapter must
     * be built over it.
     */
    private CustomDialogAdapter adapter() {
        return new CustomDialogAdapter(activity, R.layout.custom_dialog);
    }

    @Test
    public void messageDialogHasOneNeutralButton() {
        // The resource-id overload; passing false here gives a dialog that cannot be cancelled, as
        // asserted below.
        CustomDialogFactory.showMessage(adapter(), R.string.label_error, R.string.message_internal_error,
                false, null);
        // Returns the most recent dialog that Robolectric recorded as shown, which is the one just
        // created.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Literal labels such as "Error" and "OK" assume the default-locale strings, while the
        // message is read from resources instead.
        assertEquals("Error", text(dialog, R.id.custom_alertTitle));
        assertEquals(activity.getString(R.string.message_internal_error), text(dialog, R.id.custom_message));
        assertEquals("OK", text(dialog, R.id.custom_neutralButton));
        // A message dialog uses only the neutral button; the positive and negative buttons stay
        // GONE.
        assertEquals(View.GONE, visibility(dialog, R.id.custom_positiveButton));
        assertEquals(View.GONE, visibility(dialog, R.id.custom_negativeButton));
        assertFalse(shadowOf(dialog).isCancelable());

        // The cast selects the Drawable-icon overload. A null title hides the title view, and this
        // overload, which takes no cancelable flag, gives a cancelable dialog.
        CustomDialogFactory.showMessage(adapter(), (Drawable) null, null, "Saved", "Close", null);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Close", text(dialog, R.id.custom_neutralButton));
        assertEquals(View.GONE, visibility(dialog, R.id.custom_alertTitle));
        assertTrue(shadowOf(dialog).isCancelable());
    }

    @Test(expected = IllegalArgumentException.class)
    public void messageDialogRequiresAMessage() {
        // A null message is rejected with IllegalArgumentException, so no dialog is built.
        CustomDialogFactory.createMessageDialog(adapter(), null, "Title", null, null, true, null);
    }

    @Test
    public void errorDialogIsNeverCancelableAndStacksTwoLabels() {
        // Only a message is given; the button label defaults to OK, and an error dialog is never
        // cancelable.
        CustomDialogFactory.showError(adapter(), "Failed");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Failed", text(dialog, R.id.custom_message));
        assertEquals("OK", text(dialog, R.id.custom_neutralButton));
        assertFalse(shadowOf(dialog).isCancelable());

        // With two labels, the first goes on the positive button and the second on the neutral
        // button. The negative button stays hidden and the panel stacks the buttons vertically.
        dialog = CustomDialogFactory.createErrorDialog(adapter(), null, "Title", "Failed", "Retry",
                "Later", null);
        // A create helper does not show the dialog, so the test shows it before checking it.
        dialog.show();
        assertEquals("Retry", text(dialog, R.id.custom_positiveButton));
        assertEquals("Later", text(dialog, R.id.custom_neutralButton));
        assertEquals(View.GONE, visibility(dialog, R.id.custom_negativeButton));
        assertEquals(LinearLayout.VERTICAL, buttonOrientation(dialog));
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void confirmationSendsYesAndNoToTheirOwnListeners() {
        List<Integer> yes = new ArrayList<Integer>();
        List<Integer> no = new ArrayList<Integer>();
        // A null icon and a null title fall back to the "Confirmation" title, with Yes and No
        // labels.
        CustomDialogFactory.showConfirmationMessage(adapter(), null, null, "Delete?", recordInto(yes),
                recordInto(no));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Confirmation", text(dialog, R.id.custom_alertTitle));
        assertEquals("Yes", text(dialog, R.id.custom_positiveButton));
        assertEquals("No", text(dialog, R.id.custom_negativeButton));
        assertFalse(shadowOf(dialog).isCancelable());
        // A click dismisses the dialog, so it is shown again before the second button is clicked.
        dialog.findViewById(R.id.custom_positiveButton).performClick();
        dialog.show();
        dialog.findViewById(R.id.custom_negativeButton).performClick();
        // Each list holds only its own button constant, which shows that the two listeners were
        // neither swapped nor both called.
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), yes);
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), no);
    }

    @Test
    public void customToastShowsTheGivenView() {
        View view = new TextView(activity);
        // The given view becomes the toast's content and the duration is passed through unchanged.
        CustomDialogFactory.showCustomToast(activity, view, Toast.LENGTH_LONG);
        assertSame(view, ShadowToast.getLatestToast().getView());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
