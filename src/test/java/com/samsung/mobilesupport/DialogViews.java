/*
 * Static helpers let the dialog tests read a dialog's views by resource id and record which
 * buttons were clicked into a list.
 */
package com.samsung.mobilesupport;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** Reads the views of a dialog built on the custom_dialog layout. */
public final class DialogViews {

    /**
     * Throws if the id is missing from the dialog or names a view that is not a TextView.
     */
    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static int visibility(Dialog dialog, int id) {
        return dialog.findViewById(id).getVisibility();
    }

    /**
     * The result is compared with LinearLayout.HORIZONTAL or LinearLayout.VERTICAL by the tests.
     */
    public static int buttonOrientation(Dialog dialog) {
        return ((LinearLayout) dialog.findViewById(R.id.custom_buttonGroup)).getOrientation();
    }

    /** A click listener that adds each button it is told of to clicks. */
    public static DialogInterface.OnClickListener recordInto(final List<Integer> clicks) {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Stores the button constant, such as DialogInterface.BUTTON_POSITIVE, so a test
                // can check which buttons fired and in what order.
                clicks.add(which);
            }
        };
    }
}
