/*
 * Robolectric tests cover GUIUtil's static helpers. They check the confirmation, alert,
 * request-complete and error dialogs built on the custom dialog layout, and the mapping from an
 * exception type to title and message string ids. They also check keyboard hiding, focus restoring
 * and a depth-first search for a VideoView. The dialog helpers return the Dialog, and each test
 * shows it before reading its views by id. Every check uses the one activity built for the test
 * instance, both as the context and as the holder of a content view.
 */
package com.samsung.mobilesupport.util;

import static com.samsung.mobilesupport.DialogViews.buttonOrientation;
import static com.samsung.mobilesupport.DialogViews.recordInto;
import static com.samsung.mobilesupport.DialogViews.text;
import static com.samsung.mobilesupport.DialogViews.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.samsung.mobilesupport.R;

import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class GUIUtilTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void confirmationDialogs() {
        final List<Integer> clicked = new ArrayList<Integer>();
        DialogInterface.OnClickListener listener = recordInto(clicked);
        // The resource-id overload gives OK and Cancel labels and a dialog that cannot be
        // cancelled.
        Dialog dialog = GUIUtil.showConfirmationDialog(activity, R.string.label_error,
                R.string.message_internal_error, listener);
        dialog.show();
        assertEquals("Error", text(dialog, R.id.custom_alertTitle));
        assertEquals(activity.getString(R.string.message_internal_error), text(dialog, R.id.custom_message));
        assertEquals("OK", text(dialog, R.id.custom_positiveButton));
        assertEquals("Cancel", text(dialog, R.id.custom_negativeButton));
        assertFalse(shadowOf(dialog).isCancelable());
        // The negative click reaches the same listener, with BUTTON_NEGATIVE as its which value.
        dialog.findViewById(R.id.custom_negativeButton).performClick();
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), clicked);

        // The two label ids replace the default OK and Cancel texts with Yes and No.
        dialog = GUIUtil.showConfirmationDialog(activity, "Title", "Message", listener,
                R.string.label_android_screen_yes, R.string.label_android_screen_no);
        dialog.show();
        assertEquals("Yes", text(dialog, R.id.custom_positiveButton));
        assertEquals("No", text(dialog, R.id.custom_negativeButton));

        View view = new TextView(activity);
        // A null message hides the message view, the given view goes into custom_content, and the
        // final true makes the dialog cancelable.
        dialog = GUIUtil.createConfirmationDialog(activity, "Title", null, R.string.button_ok,
                R.string.button_cancel, listener, view, true);
        dialog.show();
        assertSame(view, ((ViewGroup) dialog.findViewById(R.id.custom_content)).getChildAt(0));
        assertEquals(View.GONE, visibility(dialog, R.id.custom_message));
        assertTrue(shadowOf(dialog).isCancelable());
    }

    @Test
    public void alertAndRequestCompleteDialogsHaveOneOkButton() {
        // An alert dialog puts its single label on the neutral button and hides the positive
        // button; it is not cancelable.
        Dialog dialog = GUIUtil.createAlertDialog(activity, "Title", "Message", R.string.button_ok, null);
        dialog.show();
        assertEquals("OK", text(dialog, R.id.custom_neutralButton));
        assertEquals(View.GONE, visibility(dialog, R.id.custom_positiveButton));
        assertFalse(shadowOf(dialog).isCancelable());

        View view = new TextView(activity);
        // The arguments are a title id, a null message, a content view and true for cancelable;
        // the button label defaults to OK.
        dialog = GUIUtil.createRequestCompleteDialog(activity, R.string.label_error, null, view, true);
        dialog.show();
        assertEquals("Error", text(dialog, R.id.custom_alertTitle));
        assertEquals("OK", text(dialog, R.id.custom_neutralButton));
        assertSame(view, ((ViewGroup) dialog.findViewById(R.id.custom_content)).getChildAt(0));
        assertTrue(shadowOf(dialog).isCancelable());
    }

    private static void assertTitleAndMessage(Exception exception, int title, int message) {
        // The result maps the keys title and message to string ids. The exception's toString
        // labels the failing case in the assertion message.
        Map<String, Integer> ids = GUIUtil.getDialogTitleAndMessageByException(exception);
        assertEquals(exception.toString(), Map.of("title", title, "message", message), ids);
    }

    @Test
    public void exceptionTypePicksTitleAndMessage() {
        // ConnectException is the only type given its own title; every other type uses
        // label_error.
        assertTitleAndMessage(new ConnectException(), R.string.label_no_connection, R.string.message_no_connection);
        assertTitleAndMessage(new SocketTimeoutException(), R.string.label_error,
                R.string.message_server_timeout_error);
        assertTitleAndMessage(new UnknownHostException(), R.string.label_error,
                R.string.message_server_unavailable_error);
        // FileNotFoundException, XmlPullParserException and JSONException all map to the same
        // load-from-server message.
        assertTitleAndMessage(new FileNotFoundException(), R.string.label_error,
                R.string.message_load_from_server_error);
        assertTitleAndMessage(new XmlPullParserException("bad"), R.string.label_error,
                R.string.message_load_from_server_error);
        assertTitleAndMessage(new JSONException("bad"), R.string.label_error,
                R.string.message_load_from_server_error);
        // Any type not listed falls back to the internal error message, and a null exception
        // returns null rather than a map.
        assertTitleAndMessage(new IllegalStateException(), R.string.label_error, R.string.message_internal_error);
        assertNull(GUIUtil.getDialogTitleAndMessageByException(null));

        // showError takes its title and message from that mapping and adds one OK button; the
        // dialog cannot be cancelled.
        Dialog dialog = GUIUtil.showError(activity, new ConnectException(), null);
        dialog.show();
        assertEquals("No connection", text(dialog, R.id.custom_alertTitle));
        assertEquals(activity.getString(R.string.message_no_connection), text(dialog, R.id.custom_message));
        assertEquals("OK", text(dialog, R.id.custom_neutralButton));
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void twoButtonsErrorDialogStacksItsButtons() {
        // Fixed labels are placed on the positive and neutral buttons, and the two are stacked
        // vertically.
        Dialog dialog = GUIUtil.showTwoButtonsErrorDialog(activity, R.string.label_error,
                R.string.message_internal_error, null);
        dialog.show();
        assertEquals(activity.getString(R.string.button_try_another_user),
                text(dialog, R.id.custom_positiveButton));
        assertEquals(activity.getString(R.string.button_recovery_my_account),
                text(dialog, R.id.custom_neutralButton));
        assertEquals(LinearLayout.VERTICAL, buttonOrientation(dialog));
    }

    @Test
    public void hideVirtualKeyboardClosesItForTheFocusedView() {
        // Called first while no view has focus; the call must not throw.
        GUIUtil.hideVirtualKeyboard(activity);
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // Focus is set through the shadow so that the activity's getCurrentFocus returns the
        // field.
        shadowOf(activity).setCurrentFocus(field);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        GUIUtil.hideVirtualKeyboard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void restoreLastFocusOnlyOnTabletsAndOnlyToAnEditText() {
        LinearLayout root = new LinearLayout(activity);
        EditText field = new EditText(activity);
        field.setId(1);
        Button button = new Button(activity);
        button.setId(2);
        root.addView(button);
        root.addView(field);
        activity.setContentView(root);
        button.requestFocus();

        // With false as the last argument nothing happens, even for a valid id; an id of -1 with a
        // null root is also ignored.
        GUIUtil.restoreLastFocus(1, null, false);
        GUIUtil.restoreLastFocus(-1, null, true);
        // Id 2 names a Button, so focus stays where it was; only id 1, the EditText, takes focus.
        GUIUtil.restoreLastFocus(2, root, true);
        assertTrue(button.isFocused());
        GUIUtil.restoreLastFocus(1, root, true);
        assertTrue(field.isFocused());
    }

    @Test
    public void findFirstVideoViewChildSearchesDepthFirst() {
        // The root holds first, which contains a TextView and then the nested VideoView, followed
        // by a second VideoView. A depth-first search reaches nested before that later sibling.
        FrameLayout root = new FrameLayout(activity);
        LinearLayout first = new LinearLayout(activity);
        VideoView nested = new VideoView(activity);
        first.addView(new TextView(activity));
        first.addView(nested);
        root.addView(first);
        root.addView(new VideoView(activity));
        assertSame(nested, GUIUtil.findFirstVideoViewChild(root));
        // An empty group and a null root both give null.
        assertNull(GUIUtil.findFirstVideoViewChild(new FrameLayout(activity)));
        assertNull(GUIUtil.findFirstVideoViewChild(null));
    }
}
