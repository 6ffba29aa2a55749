/*
 * Robolectric tests use CustomDialog.Builder directly. Each test builds a fresh adapter over
 * custom_dialog, sets texts, a content view and button listeners, calls create, then shows the
 * dialog and inspects its views by id. The tests fix how missing texts hide the title, message and
 * button views. They also check that a click dismisses the dialog and reports its button, and how
 * the button panel picks a horizontal or vertical layout. A last test checks that a dialog keeps
 * working after another adapter is created.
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

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samsung.mobilesupport.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Every builder gets its own adapter, so settings never carry over from one dialog to the
     * next.
     */
    private CustomDialog.Builder builder() {
        return new CustomDialog.Builder(new CustomDialogAdapter(activity, R.layout.custom_dialog));
    }

    @Test
    public void builderShowsTitleMessageContentAndButtons() {
        TextView content = new TextView(activity);
        // Setters chain because each returns the builder, and the buttons here accept null
        // listeners.
        CustomDialog dialog = builder().setTitle("Title").setMessage("Message").setContentView(content)
                .setPositiveButton("Yes", null).setNegativeButton("No", null)
                .setNeutralButton("Later", null).create();
        dialog.show();
        assertEquals("Title", text(dialog, R.id.custom_alertTitle));
        assertEquals("Message", text(dialog, R.id.custom_message));
        // The same content instance that was passed in becomes the first child of the
        // custom_content group.
        assertSame(content, ((ViewGroup) dialog.findViewById(R.id.custom_content)).getChildAt(0));
        assertEquals("Yes", text(dialog, R.id.custom_positiveButton));
        assertEquals("No", text(dialog, R.id.custom_negativeButton));
        assertEquals("Later", text(dialog, R.id.custom_neutralButton));
        // Without an explicit orientation, three buttons are laid out side by side.
        assertEquals(LinearLayout.HORIZONTAL, buttonOrientation(dialog));
    }

    @Test
    public void buttonClickDismissesAndReportsItsButton() {
        final List<Integer> clicked = new ArrayList<Integer>();
        DialogInterface.OnClickListener listener = recordInto(clicked);
        // One listener serves all three buttons; the which argument it receives tells the buttons
        // apart.
        CustomDialog dialog = builder().setPositiveButton("Yes", listener)
                .setNegativeButton("No", listener).setNeutralButton("Later", listener).create();
        int[] buttons = {R.id.custom_positiveButton, R.id.custom_negativeButton, R.id.custom_neutralButton};
        // The dialog is shown again on each pass because every click dismisses it. The list then
        // holds positive, negative and neutral in click order.
        for (int button : buttons) {
            dialog.show();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                DialogInterface.BUTTON_NEUTRAL), clicked);
    }

    @Test
    public void missingTextsHideTheirViewsAndTheEmptyButtonPanel() {
        // An empty title and a null message are both treated as missing. With no buttons set, the
        // whole button group is GONE as well.
        CustomDialog dialog = builder().setTitle("").setMessage((String) null).create();
        dialog.show();
        assertEquals(View.GONE, visibility(dialog, R.id.custom_alertTitle));
        assertEquals(View.GONE, visibility(dialog, R.id.custom_message));
        assertEquals(View.GONE, visibility(dialog, R.id.custom_positiveButton));
        assertEquals(View.GONE, visibility(dialog, R.id.custom_buttonGroup));

        // Setting a single button makes the group visible, while the buttons left unset stay GONE.
        dialog = builder().setPositiveButton("Yes", null).create();
        dialog.show();
        assertEquals(View.VISIBLE, visibility(dialog, R.id.custom_buttonGroup));
        assertEquals(View.GONE, visibility(dialog, R.id.custom_negativeButton));
        assertEquals(View.GONE, visibility(dialog, R.id.custom_neutralButton));
    }

    @Test
    public void anotherAdapterKeepsAnEarlierDialogsViewIds() {
        CustomDialog dialog = builder().create();
        // Building a second adapter over another layout must not disturb the first dialog, which
        // still finds and hides its own button group.
        new CustomDialogAdapter(activity, R.layout.dialog_custom_data);
        dialog.show();
        assertEquals(View.GONE, visibility(dialog, R.id.custom_buttonGroup));
    }

    @Test
    public void verticalOrientationOrALoneNeutralButtonStacksTheButtons() {
        // Asking for vertical orientation also stretches each button to MATCH_PARENT width, as
        // checked below.
        CustomDialog.Builder vertical = builder().setPositiveButton("Yes", null).setNeutralButton("Later", null);
        vertical.setButtonPanelLayoutOrientation(LinearLayout.VERTICAL);
        CustomDialog dialog = vertical.create();
        dialog.show();
        assertEquals(LinearLayout.VERTICAL, buttonOrientation(dialog));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT,
                dialog.findViewById(R.id.custom_positiveButton).getLayoutParams().width);

        // A lone neutral button is stacked vertically even when no orientation was requested.
        dialog = builder().setNeutralButton("Later", null).create();
        dialog.show();
        assertEquals(LinearLayout.VERTICAL, buttonOrientation(dialog));
    }
}
