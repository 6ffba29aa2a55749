package com.samsung.mobilesupport.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.VideoView;

import com.samsung.mobilesupport.R;
import com.samsung.mobilesupport.gui.CustomDialog;
import com.samsung.mobilesupport.gui.CustomDialogAdapter;
import com.samsung.mobilesupport.gui.CustomDialogFactory;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static helpers that build dialogs on the shared custom_dialog layout. Every call creates its own
 * adapter and builder, so nothing is kept between dialogs.
 */
public class GUIUtil {

    /**
     * Hides the Virtual KeyBoard
     *
     * @param activity the Activity
     */
    public static void hideVirtualKeyboard(Activity activity) {
        // Getting the Focused View
        View v = activity.getCurrentFocus();
        // getCurrentFocus returns null when no view in the window has focus; there is then no
        // window token to close the keyboard for.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it to show.
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Show a Confirmation Dialog with the OK and Cancel Buttons
     *
     * @param context  the Context
     * @param title    the Title of the Dialog
     * @param message  the Message of the Dialog
     * @param listener the Listener for the Button clicks
     * @return the Dialog
     */
    public static CustomDialog showConfirmationDialog(Context context, int title, int message,
            OnClickListener listener) {
        // OK and Cancel both report to the one listener, which tells them apart by its which
        // argument. The dialog is built not cancelable and without a custom view.
        return createConfirmationDialog(context, title, message, R.string.button_ok,
                R.string.button_cancel, listener, null, false);
    }

    /**
     * Show a Confirmation Dialog with the OK and Cancel Buttons
     *
     * @param context  the Context
     * @param title    the Title of the Dialog
     * @param message  the Message of the Dialog
     * @param listener the Listener for the Button clicks
     * @return the Dialog
     */
    public static CustomDialog showConfirmationDialog(Context context, String title,
            String message, OnClickListener listener) {
        return createConfirmationDialog(context, title, message, R.string.button_ok,
                R.string.button_cancel, listener, null, false);
    }

    /**
     * Show a Confirmation Dialog with the OK and Cancel Buttons
     *
     * @param context  the Context
     * @param title    the Title of the Dialog
     * @param message  the Message of the Dialog
     * @param listener the Listener for the Button clicks
     * @param textOk   the text of the ok button
     * @param textNo   the text of the no button
     * @return the Dialog
     */
    public static CustomDialog showConfirmationDialog(Context context, String title,
            String message, OnClickListener listener, int textOk, int textNo) {
        // Button labels are string resource ids, while title and message are plain strings.
        return createConfirmationDialog(context, title, message, textOk,
                textNo, listener, null, false);
    }

    /**
     * Creates a Confirmation Dialog with the OK and Cancel Buttons
     *
     * @param context          the Context
     * @param title            the Title of the Dialog
     * @param message          the Message of the Dialog
     * @param positiveBtnTitle the Text Resource ID for the OK Button
     * @param negativeBtnTitle the Text Resource ID for the Cancel Button
     * @param listener         the Listener for the Button Clicks
     * @param view             the Custom View
     * @return the Dialog
     */
    public static CustomDialog createConfirmationDialog(Context context, int title, int message,
            int positiveBtnTitle, int negativeBtnTitle, OnClickListener listener, View view,
            boolean cancelable) {
        // Title and message are resource ids here, so they are always set; there is no null case
        // to skip as in the String overload.
        CustomDialogAdapter customDialogAdapter = new CustomDialogAdapter(context,
                R.layout.custom_dialog);

        CustomDialog.Builder customBuilder = new CustomDialog.Builder(customDialogAdapter);

        customBuilder.setCancelable(cancelable);

        // Without a view, the dialog carries only title, message and the two buttons.
        if (view != null) {
            customBuilder.setContentView(view);
        }

        customBuilder.setMessage(message);
        customBuilder.setTitle(title);
        customBuilder.setPositiveButton(positiveBtnTitle, listener);
        customBuilder.setNegativeButton(negativeBtnTitle, listener);

        return customBuilder.create();
    }

    /**
     * Creates a Confirmation Dialog with the OK and Cancel Buttons
     *
     * @param context          the Context
     * @param title            the Title of the Dialog
     * @param message          the Message of the Dialog
     * @param positiveBtnTitle the Text Resource ID for the OK Button
     * @param negativeBtnTitle the Text Resource ID for the Cancel Button
     * @param listener         the Listener for the Button Clicks
     * @param view             the Custom View
     * @return the Dialog
     */
    public static CustomDialog createConfirmationDialog(Context context, String title,
            String message, int positiveBtnTitle, int negativeBtnTitle, OnClickListener listener,
            View view, boolean cancelable) {
    	
        CustomDialogAdapter customDialogAdapter = new CustomDialogAdapter(context,
                R.layout.custom_dialog);

        CustomDialog.Builder customBuilder = new CustomDialog.Builder(customDialogAdapter);

        customBuilder.setCancelable(cancelable);

        if (view != null) {
            customBuilder.setContentView(view);
        }
        // A null title or message is skipped, so the builder keeps whatever it holds for it.
        if (title != null) {
            customBuilder.setTitle(title);
        }
        if (message != null) {
            customBuilder.setMessage(message);
        }
        customBuilder.setPositiveButton(positiveBtnTitle, listener);
        customBuilder.setNegativeButton(negativeBtnTitle, listener);

        return customBuilder.create();
    }

    /**
     * Creates an Alert Dialog with a single neutral Button
     *
     * @param context           the Context
     * @param title             the Title of the Dialog
     * @param message           the Message of the Dialog
     * @param neutralBtnTitle   the Text Resource ID for the neutral Button
     * @param listener          the Listener for the Button Clicks
     * @return the Dialog
     */
    public static CustomDialog createAlertDialog(Context context,
            String title, String message, int neutralBtnTitle,
            OnClickListener listener) {

        // setCancelable is never called here, so cancelability is the builder's default.
        CustomDialogAdapter customDialogAdapter = new CustomDialogAdapter(context,
                R.layout.custom_dialog);

        CustomDialog.Builder customBuilder = new CustomDialog.Builder(customDialogAdapter);

        if (title != null) {
            customBuilder.setTitle(title);
        }
        if (message != null) {
            customBuilder.setMessage(message);
        }
        customBuilder.setNeutralButton(neutralBtnTitle, listener);

        return customBuilder.create();
    }

    /**
     * Only a title resource id and an optional body view; the single OK button goes to the
     * listener.
     */
    public static CustomDialog createRequestCompleteDialog(Context context, int title,
            OnClickListener listener, View view, boolean cancelable) {
        CustomDialogAdapter customDialogAdapter = new CustomDialogAdapter(context,
                R.layout.custom_dialog);

        CustomDialog.Builder customBuilder = new CustomDialog.Builder(customDialogAdapter);

        customBuilder.setCancelable(cancelable);

        if (view != null) {
            customBuilder.setContentView(view);
        }

        customBuilder.setTitle(title);
        // The label is resolved to a String here, unlike the other builders, which pass the
        // resource id.
        customBuilder.setNeutralButton(context.getResources().getString(R.string.button_ok),
                listener);

        return customBuilder.create();
    }

    /**
     * Show an Error Dialog with the OK Button
     *
     * @param context  the Context
     * @param title    the Title of the Dialog
     * @param message  the Message of the Dialog
     * @param listener the Listener for the Button clicks
     * @return the Dialog
     */
    public static Dialog showErrorDialog(Context context, int title, int message,
            OnClickListener listener) {
        return createErrorDialog(context, title, message, listener);
    }

    /**
     * Show an Error Dialog with the Try Another User and Recovery my Account Buttons
     *
     * @param context  the Context
     * @param title    the Title of the Dialog
     * @param message  the Message of the Dialog
     * @param listener the Listener for the Button clicks
     * @return the Dialog
     */
    public static Dialog showTwoButtonsErrorDialog(Context context, int title, int message,
            OnClickListener listener) {
        return createTwoButtonsErrorDialog(context, title, message, listener);
    }

    /**
     * The exception must not be null: the lookup returns a null map for it, and unboxing a get on
     * that map throws.
     */
    public static Dialog showError(Context context, Exception exception,
            OnClickListener listener) {
        HashMap<String, Integer> hashMap = getDialogTitleAndMessageByException(exception);
        int title = hashMap.get("title");
        int message = hashMap.get("message");
        Dialog dialog;

        boolean showExtraButton = false;

        if (showExtraButton) {
            dialog = GUIUtil.showTwoButtonsErrorDialog(context, title, message, listener);
        } else {
            dialog = GUIUtil.showErrorDialog(context, title, message, listener);
        }

        return dialog;
    }

    /**
     * Returns string resource ids under the keys title and message, or null for a null exception.
     * Exceptions not matched below, including runtime exceptions, keep label_error and
     * message_internal_error. Example: a ConnectException gives label_no_connection and
     * message_no_connection.
     */
    public static HashMap<String, Integer> getDialogTitleAndMessageByException(Exception exception) {
        HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        int title = R.string.label_error;
        int message = R.string.message_internal_error;
        if (exception == null) {
            hashMap = null;
        } else {

            // The specific IOException subclasses must be checked before IOException itself
            if (exception instanceof SocketTimeoutException) {
                title = R.string.label_error;
                message = R.string.message_server_timeout_error;
            } else if (exception instanceof UnknownHostException) {
                title = R.string.label_error;
                message = R.string.message_server_unavailable_error;
            } else if (exception instanceof ConnectException) {
                // Only this case changes the title; every other case keeps label_error.
                title = R.string.label_no_connection;
                message = R.string.message_no_connection;
            } else if (exception instanceof IOException || exception instanceof XmlPullParserException
                    || exception instanceof JSONException) {
                // XmlPullParserException and JSONException are not IOExceptions but get the same
                // load-from-server message.
                title = R.string.label_error;
                message = R.string.message_load_from_server_error;
            }

            hashMap.put("title", title);
            hashMap.put("message", message);
        }
        return hashMap;
    }

    /**
     * Creates an Error Dialog with the OK Button
     *
     * @param context  the Context
     * @param title    the Title of the Dialog
     * @param message  the Message of the Dialog
     * @param listener the Listener for the Button Clicks
     * @return the Dialog
     */
    public static Dialog createErrorDialog(Context context, int title, int message,
            OnClickListener listener) {
        // title and message must be valid string resource ids; getString throws
        // Resources.NotFoundException otherwise.
        CustomDialogAdapter customDialogAdapter = new CustomDialogAdapter(context,
                R.layout.custom_dialog);

        String positiveButtonTitle = context.getString(R.string.button_ok);

        return CustomDialogFactory.createErrorDialog(customDialogAdapter, null,
                context.getString(title), context.getString(message), positiveButtonTitle, listener);
    }

    /**
     * Creates an Error Dialog with the Try Another User and Recovery my Account Buttons
     *
     * @param context  the Context
     * @param title    the Text resource id for the Dialog title
     * @param message  the Text resource id for the Message of the Dialog
     * @param listener the Listener for the Button Clicks
     * @return the Dialog
     */
    public static Dialog createTwoButtonsErrorDialog(Context context, int title, int message,
            DialogInterface.OnClickListener listener) {
        // Try-another-user and recover-account both report to the one listener, told apart by its
        // which argument.
        CustomDialogAdapter customDialogAdapter = new CustomDialogAdapter(context,
                R.layout.custom_dialog);

        String positiveButtonTitle = context.getString(R.string.button_try_another_user);
        String negativeButtonTitle = context.getString(R.string.button_recovery_my_account);

        return CustomDialogFactory.createErrorDialog(customDialogAdapter, null,
                context.getString(title), context.getString(message), positiveButtonTitle,
                negativeButtonTitle, listener);
    }

	/**
     * Restore the View that was with focus, except check if is Mobile or Tablet device.
     * We only restore the focus in case is a tablet device.
     *
     * @param idViewToRestoreFocus ID of the new View that will have focus
     */
    public static void restoreLastFocus(int idViewToRestoreFocus, View mainView, boolean mIsTablet) {
        // -1 means there is no view to restore. On phones mainView is never touched, so it may be
        // null there. Only an EditText receives focus; any other view found under the id is left
        // alone.
        View viewToGetFocus = null;
        // Restore focus if is tablet device
        if ((idViewToRestoreFocus != -1) && mIsTablet) {
            viewToGetFocus = mainView.findViewById(idViewToRestoreFocus);
            if ((viewToGetFocus != null) && (viewToGetFocus instanceof EditText)) {
                viewToGetFocus.requestFocus();
            }
        }
    }
    
	/**
	 * Depth-first search in child order: returns root itself when it is a VideoView, and null when
	 * none is found or root is null. With two VideoViews, the one in the earlier child subtree
	 * wins. Recursion depth follows the depth of the view tree.
	 */
	public static VideoView findFirstVideoViewChild(View root) {
		if (root instanceof VideoView) {
			return (VideoView) root;
		} else if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			// The child count is read once, before the loop starts.
			for (int i = 0, count = group.getChildCount(); i < count; i++) {
				VideoView vv = findFirstVideoViewChild(group.getChildAt(i));
				if (vv != null) {
					return vv;
				}
			}
		}
		return null;
	}
}
