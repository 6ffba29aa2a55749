package com.samsung.mobilesupport.gui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnKeyListener;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.samsung.mobilesupport.R;

/**
 * Factory class for creating and showing custom dialogs: messages, errors
 * and confirmations, plus custom toasts.
 */
public class CustomDialogFactory {
	
	/**
	 * Create and show a simple dialog which only has the Neutral button displayed.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	A resource of the icon to display in a dialog
	 * @param title 	A resource of the title to display in a dialog
	 * @param message A resource of the message to display in a dialog
	 * @param button_label A resource of the text to display on the neutral button in a dialog
	 * @param cancelable 	set the dialog to be cancellable
	 * @param listerner optional listener to be notified when the button or key is clicked
	 */
	public static void showMessage(CustomDialogInterface customDialogInterface, int image,
			int title, 
			int message, 
			int button_label,
			boolean cancelable,
			OnClickListener listerner) {
			// Every resource id is resolved here, on the owner's context, before any dialog
			// exists. An invalid id throws Resources.NotFoundException and nothing is shown. The
			// caller's cancelable flag is passed through unchanged.
			showMessage(
					customDialogInterface, 
					customDialogInterface.getContext().getResources().getDrawable(image),
					customDialogInterface.getContext().getString(title),
					customDialogInterface.getContext().getString(message), 
					customDialogInterface.getContext().getString(button_label),
					cancelable,
					listerner);
	}	

	/**
	 * Create and show a simple dialog which only has the Neutral button displayed.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	A resource of the icon to display in a dialog
	 * @param title 	A resource of the title to display in a dialog
	 * @param message A resource of the message to display in a dialog
	 * @param button_label A resource of the text to display on the neutral button in a dialog
	 * @param listerner optional listener to be notified when the button or key is clicked
	 */
	public static void showMessage(CustomDialogInterface customDialogInterface, int image,int title, int message, int button_label, OnClickListener listerner) {
			// Resolves all four resources up front, then uses the six-argument overload, which
			// always makes the dialog cancelable.
			showMessage(
					customDialogInterface, 
					customDialogInterface.getContext().getResources().getDrawable(image),
					customDialogInterface.getContext().getString(title),
					customDialogInterface.getContext().getString(message), 
					customDialogInterface.getContext().getString(button_label),
					listerner);
	}	
	/**
	 * Create and show a simple dialog which only has the Neutral button displayed.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param title 	A resource of the title to display in a dialog
	 * @param message A resource of the message to display in a dialog
	 * @param cancelable 	set the dialog to be cancellable
	 * @param listerner optional listener to be notified when the button or key is clicked
	 */
	public static void showMessage(CustomDialogInterface customDialogInterface,int title, int message, boolean cancelable, OnClickListener listerner) {
			// No icon, and a null button label, so createMessageDialog falls back to the
			// label_android_screen_ok string for the neutral button.
			showMessage(
					customDialogInterface, 
					null,
					customDialogInterface.getContext().getString(title),
					customDialogInterface.getContext().getString(message), 
					null,
					cancelable,
					listerner);
	}
	
	/**
	 * Create and show a simple dialog which only has the Neutral button displayed.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	A resource of the icon to display in a dialog
	 * @param title 	A resource of the title to display in a dialog
	 * @param message A resource of the message to display in a dialog
	 * @param cancelable 	set the dialog to be cancellable
	 * @param listerner optional listener to be notified when the button or key is clicked
	 */
	public static void showMessage(CustomDialogInterface customDialogInterface, int image,int title, int message, boolean cancelable, OnClickListener listerner) {
			// The icon is loaded from its resource id; the null label selects the default OK text.
			showMessage(
					customDialogInterface, 
					customDialogInterface.getContext().getResources().getDrawable(image),
					customDialogInterface.getContext().getString(title),
					customDialogInterface.getContext().getString(message), 
					null,
					cancelable,
					listerner);
	}
	
	/**
	 * Create and show a simple dialog which only has the Neutral button displayed.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	A resource of the icon to display in a dialog
	 * @param title 	A resource of the title to display in a dialog
	 * @param message A resource of the message to display in a dialog
	 * @param listerner optional listener to be notified when the button or key is clicked
	 */
	public static void showMessage(CustomDialogInterface customDialogInterface, int image,int title, int message, OnClickListener listerner) {
			// Cancelable is fixed to true by the six-argument overload; the null label selects the
			// default OK text.
			showMessage(
					customDialogInterface, 
					customDialogInterface.getContext().getResources().getDrawable(image),
					customDialogInterface.getContext().getString(title),
					customDialogInterface.getContext().getString(message), 
					null,
					listerner);
	}

	/**
	 * Create and show a simple dialog which only has the Neutral button displayed.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	A resource of the icon to display in a dialog
	 * @param message A resource of the message to display in a dialog
	 * @param listerner optional listener to be notified when the button or key is clicked
	 */
	public static void showMessage(CustomDialogInterface customDialogInterface, int image, int message, OnClickListener listerner) {
			// With a null title, createMessageDialog never calls setTitle, so only the icon,
			// message and OK button are set.
			showMessage(
					customDialogInterface, 
					customDialogInterface.getContext().getResources().getDrawable(image),
					null,
					customDialogInterface.getContext().getString(message), 
					null,
					listerner);
	}	
	
	/**
	 * Create and show a simple dialog which only has the Neutral button displayed.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	A resource of the icon to display in a dialog
	 * @param message A resource of the message to display in a dialog
	 */
	public static void showMessage(CustomDialogInterface customDialogInterface, int image, int message) {
			// No listener is attached, so the neutral button has a null listener. The dialog stays
			// cancelable.
			showMessage(
					customDialogInterface, 
					customDialogInterface.getContext().getResources().getDrawable(image),
					null,
					customDialogInterface.getContext().getString(message), 
					null,
					null);
	}
	
	/**
	 * Create and show a simple dialog which only has the Neutral button displayed.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	An optional icon to display in a dialog, or null if no icon needed
	 * @param title 	An optional title to display in a dialog, or null if no title is required
	 * @param message A required message to display in a dialog
	 * @param button_label An optional text to display on the neutral button in a dialog,
	 *                     or null to use the 'OK' default label.
	 * @param listerner optional listener to be notified when the button or key is clicked
	 */
	public static void showMessage(CustomDialogInterface customDialogInterface,Drawable image, String title, String message, String button_label, OnClickListener listerner) {
			// The only place the cancelable default is chosen for the short overloads; every
			// overload that omits the flag ends here with true.
			showMessage(customDialogInterface,image, title, message, button_label, true, listerner); 
	}
	
	/**
	 * Create and show a simple dialog which only has the Neutral button displayed.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	An optional icon to display in a dialog, or null if no icon needed
	 * @param title 	An optional title to display in a dialog, or null if no title is required
	 * @param message A required message to display in a dialog
	 * @param button_label An optional text to display on the neutral button in a dialog,
	 *                     or null to use the 'OK' default label.
	 * @param cancelable set the dialog to be cancelable
	 * @param listerner optional listener to be notified when the button or key is clicked
	 */
	public static void showMessage(CustomDialogInterface customDialogInterface,Drawable image, String title, String message, String button_label,  boolean cancelable,  OnClickListener listerner) {
			// Build and show happen in one step, so callers cannot adjust the dialog first. A null
			// message throws IllegalArgumentException before anything is shown.
			Dialog myAlertDialog=createMessageDialog(customDialogInterface, image, title, message, button_label, cancelable, listerner);
			
			// show it
			myAlertDialog.show();
	}
	
	/**
	 * Create and show a simple dialog which only has the Neutral button displayed.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	A resource of the icon to display in a dialog
	 * @param title 	An optional title to display in a dialog, or null if no title is required
	 * @param message A required message to display in a dialog
	 * @param listerner optional listener to be notified when the button or key is clicked
	 */
	public static void showMessage(CustomDialogInterface customDialogInterface,int image, String title, String message, OnClickListener listerner) {
			// Title and message are passed as given; a null title leaves the title unset, and a
			// null message throws when the dialog is built.
			showMessage(
					customDialogInterface, 
					customDialogInterface.getContext().getResources().getDrawable(image),
					title, 
					message, 
					null,
					listerner);
	}	
	/**
	 * Create and show a simple dialog which only has the Neutral button displayed.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	A resource of the icon to display in a dialog
	 * @param message A required message to display in a dialog
	 * @param listerner optional listener to be notified when the button or key is clicked
	 */
	public static void showMessage(CustomDialogInterface customDialogInterface, int image, String message, OnClickListener listerner) {
			// Message-only variant with an icon; title and label are null, so the OK label is
			// used.
			showMessage(
					customDialogInterface, 
					customDialogInterface.getContext().getResources().getDrawable(image),
					null,
					message, 
					null,
					listerner);
	}	

	/**
	 * Create and show a simple dialog which only has the Neutral button displayed.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	A resource of the icon to display in a dialog
	 * @param message A required message to display in a dialog
	 */
	public static void showMessage(CustomDialogInterface customDialogInterface, int image, String message) {
			// Same as the variant above but with no listener; the neutral button has a null
			// listener.
			showMessage(
					customDialogInterface, 
					customDialogInterface.getContext().getResources().getDrawable(image),
					null,
					message, 
					null,
					null);
	}
	
	
	/**
	 * Create a simple dialog which only has the Neutral button displayed
	 *  
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	An optional icon to display in a dialog, or null if no icon needed
	 * @param title 	An optional title to display in a dialog, or null if no title is required
	 * @param message A required message to display in a dialog
	 * @param button_label An optional text to display on the neutral button in a dialog,
	 *                     or null to use the 'OK' default label.
	 * @param cancelable this dialog is cancelable
	 * @param listerner optional listener to be notified when the button or key is clicked
	 * @return Dialog to display
	 */
	public static final Dialog createMessageDialog(CustomDialogInterface customDialogInterface, Drawable image,String title, String message, String button_label, 
			boolean cancelable, OnClickListener listerner) {
		// The message is the one required field. A null message fails here, at the call, rather
		// than producing a dialog with no text.
		if (message == null) throw new IllegalArgumentException("message is null");
		
		// The builder receives the owner interface rather than a bare Context.
		CustomDialog.Builder customBuilder = new CustomDialog.Builder(customDialogInterface);
		// The image may be null and is passed through unchanged.
		customBuilder.setIcon(image);
		
		customBuilder.setCancelable(cancelable);

		customBuilder.setMessage(message);

		// A non-null label is used as given. A null label selects the label_android_screen_ok
		// resource. The listener is attached to the neutral button in both cases.
		if (button_label != null) {
			customBuilder.setNeutralButton(button_label, listerner);
		} else {
			customBuilder.setNeutralButton(R.string.label_android_screen_ok,listerner);
		}
		
		// A null title means setTitle is never called, not that an empty title is set.
		if (title != null) {
			customBuilder.setTitle(title);
		} 
		
		return customBuilder.create();
	}
	
	
	/**
	 * Create a simple dialog which only has the Neutral button displayed
	 *  
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	An optional icon to display in a dialog, or null if no icon needed
	 * @param title 	An optional title to display in a dialog, or null if no title is required
	 * @param message A required message to display in a dialog
	 * @param button_label An optional text to display on the neutral button in a dialog,
	 *                     or null to use the 'OK' default label.
	 * @param cancelable this dialog is cancelable
	 * @param listerner optional listener to be notified when the button or key is clicked
	 * @param onKeyListener optional key listener for the dialog
	 * @return Dialog to display
	 */
	public static final Dialog createMessageDialog(CustomDialogInterface customDialogInterface, Drawable image,String title, String message, String button_label, 
			boolean cancelable, OnClickListener listerner, OnKeyListener onKeyListener) {
		
		// Identical to the overload above except that it also installs a key listener, which may
		// be null.
		if (message == null) throw new IllegalArgumentException("message is null");
		
		CustomDialog.Builder customBuilder = new CustomDialog.Builder(customDialogInterface);
		customBuilder.setIcon(image);
		
		customBuilder.setCancelable(cancelable);

		// The key listener is set on the builder alongside the cancelable flag, before the message
		// and buttons.
		customBuilder.setOnKeyListener(onKeyListener);
		
		customBuilder.setMessage(message);

		if (button_label != null) {
			customBuilder.setNeutralButton(button_label, listerner);
		} else {
			customBuilder.setNeutralButton(R.string.label_android_screen_ok,listerner);
		}
		
		if (title != null) {
			customBuilder.setTitle(title);
		} 
		
		return customBuilder.create();
	}	
	
	
	/**
	 * customToastView must be non-null, since Toast.show() throws when no view has been set.
	 * toastDuration is expected to be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
	 */
	public static void showCustomToast(Context context, View customToastView, int toastDuration) {
		final Toast customToast = new Toast(context);
		customToast.setDuration(toastDuration);
		customToast.setView(customToastView);
		customToast.show();
	}
	
	
	/**
	 * Create and show a simple error dialog.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param message A message to display in the error dialog
	 */
	public static void showError(CustomDialogInterface customDialogInterface, String message) {
		// Message-only error: no icon, no title, default OK label and no listener.
		// createErrorDialog always makes it non-cancelable.
		showError(customDialogInterface, null, null, message, null, null);
	}
	
	/**
	 * Create and show a simple error dialog.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param title A title to display in the error dialog
	 * @param message A message to display in the error dialog
	 * @param listerner optional listener to be notified when the button is clicked
	 */
	public static void showError(CustomDialogInterface customDialogInterface, String title, String message, OnClickListener listerner) {
		// Title and message with the default OK label; the listener receives the neutral button
		// click.
		showError(customDialogInterface, null, title, message, null, listerner);
	}
	
	/**
	 * Create and show a simple error dialog.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param iconDrawable an icon to display in a dialog
	 * @param message A message to display in the error dialog
	 * @param listerner optional listener to be notified when the button is clicked
	 */
	public static void showError(CustomDialogInterface customDialogInterface, Drawable iconDrawable,String message, OnClickListener listerner) {
		// Icon and message only; a null title means none is set.
		showError(customDialogInterface, iconDrawable, null, message, null, listerner); 
	}

	/**
	 * Create and show a simple error dialog.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param iconDrawableId a drawable icon to display in a dialog
	 * @param message A message to display in the error dialog
	 * @param listerner optional listener to be notified when the button is clicked
	 */
	public static void showError(CustomDialogInterface customDialogInterface, int iconDrawableId, int message, OnClickListener listerner) {
		// Both resources are resolved before the dialog is built, so an invalid id throws before
		// anything is shown.
		showError(customDialogInterface,customDialogInterface.getContext().getResources().getDrawable(iconDrawableId), null, customDialogInterface.getContext().getString(message), null, listerner); 
	}

	/**
	 * Create and show a simple error dialog.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param iconDrawableId a drawable icon to display in a dialog
	 * @param title A resource of the title to display in a dialog
	 * @param message A message to display in the error dialog
	 * @param listerner optional listener to be notified when the button is clicked
	 */
	public static void showError(CustomDialogInterface customDialogInterface, int iconDrawableId,int title, int message, OnClickListener listerner) {
		// Icon, title and message are all resolved from resource ids; the label stays null, giving
		// OK.
		showError(customDialogInterface, customDialogInterface.getContext().getResources().getDrawable(iconDrawableId), customDialogInterface.getContext().getString(title), customDialogInterface.getContext().getString(message), null, listerner); 
	}

	/**
	 * Create and show a simple error dialog.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param iconDrawableId a drawable icon to display in a dialog
	 * @param title A resource of the title to display in a dialog
	 * @param message A message to display in the error dialog
	 * @param button_label label for the button
	 * @param listerner optional listener to be notified when the button is clicked
	 */
	public static void showError(CustomDialogInterface customDialogInterface, int iconDrawableId,int title, int message, int button_label,OnClickListener listerner) {
		// Resolves a custom button label as well, so the single neutral button shows that text
		// instead of OK.
		showError(customDialogInterface, 
				customDialogInterface.getContext().getResources().getDrawable(iconDrawableId), 
				customDialogInterface.getContext().getString(title),
				customDialogInterface.getContext().getString(message), 
				customDialogInterface.getContext().getString(button_label), 
				listerner);
	}
	
	/**
	 * Create and show a simple error dialog.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param message A message to display in the error dialog
	 */
	public static void showError(CustomDialogInterface customDialogInterface, int message) {
		// Resource-id form of the message-only error.
		showError(customDialogInterface, null, null, customDialogInterface.getContext().getString(message), null, null);
	}
	
	/**
	 * Create and show an error dialog
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 */
	public static void showError(CustomDialogInterface customDialogInterface, Drawable iconDrawable,String title, String message, String button_label,OnClickListener listerner) {
		// build dialog
		Dialog myAlertDialog=createErrorDialog(customDialogInterface, iconDrawable, title, message, button_label, listerner);
		

		// show it
		myAlertDialog.show();
	}
	
	/**
	 * Create a simple error dialog which only has the Neutral button displayed
	 *  
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param image 	An optional icon to display in a dialog, or null if no icon needed
	 * @param title 	An optional title to display in a dialog, or null if no title is required
	 * @param message A required message to display in a dialog
	 * @param button_label An optional text to display on the neutral button in a dialog,
	 *                     or null to use the 'OK' default label.
	 * @param listerner optional listener to be notified when the button or key is clicked
	 * @return Dialog to display
	 */
	public static final Dialog createErrorDialog(CustomDialogInterface customDialogInterface,Drawable image,String title,String message,String button_label,OnClickListener listerner){
		// A null second label keeps the single-button layout, so this overload never stacks
		// buttons.
		return createErrorDialog(customDialogInterface, image,title,message,button_label,null,listerner);
	}

	/**
	 * Error dialogs ignore any caller preference for cancelling: cancelable is always false. With
	 * two labels, one listener serves both buttons and tells them apart by the which argument.
	 */
	public static final Dialog createErrorDialog(CustomDialogInterface customDialogInterface,Drawable image, 
				String title,String message,String button_label_1, String button_label_2, 	OnClickListener listerner) {
		
		if (message == null) throw new IllegalArgumentException("message is null");
		
		CustomDialog.Builder customBuilder = new CustomDialog.Builder(customDialogInterface);
		
		customBuilder.setIcon(image);
			
		// The user can only leave this dialog through a button, so the listener is the only
		// callback path.
		customBuilder.setCancelable(false);
		customBuilder.setMessage(message);

		// Label cases: only label_1 gives a neutral button with label_1. No labels gives a neutral
		// OK button. Only label_2 also gives OK, because label_2 is ignored. Both labels give
		// stacked positive and neutral buttons.
		if (button_label_1 == null || button_label_2 == null) {
			if (button_label_1 != null) {
				customBuilder.setNeutralButton(button_label_1,listerner);
			} else {
				customBuilder.setNeutralButton(R.string.label_android_screen_ok,listerner);
			}
		} else {
			// two buttons are stacked
			customBuilder.setButtonPanelLayoutOrientation(LinearLayout.VERTICAL);
			// label_1 becomes the positive button and label_2 the neutral one; both report to the
			// same listener.
			customBuilder.setPositiveButton(button_label_1,listerner);
			customBuilder.setNeutralButton(button_label_2,listerner);
			
		}
		
		// A null title leaves the title unset.
		if (title != null) {
			customBuilder.setTitle(title);
		} 
		
		return customBuilder.create();
	}
	


	/**
	 * Create and show a simple confirmation dialog with 2 buttons.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 */
	public static void showConfirmationMessage(CustomDialogInterface customDialogInterface, Drawable iconDrawable, String title, String message,OnClickListener positiveListener, OnClickListener negativeListener, boolean cancelable) {
		// build dialog
			
		Dialog myAlertDialog=CustomDialogFactory.createConfirmationDialog(customDialogInterface, iconDrawable, title, message,positiveListener,negativeListener, cancelable);

		// show it
		myAlertDialog.show();		
	}
	
	
	/**
	 * Create and show a simple, non-cancelable confirmation dialog with 2 buttons.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 */
	public static void showConfirmationMessage(CustomDialogInterface customDialogInterface, Drawable iconDrawable, String title, String message,OnClickListener positiveListener, OnClickListener negativeListener){
		// build dialog
			
		Dialog myAlertDialog=CustomDialogFactory.createConfirmationDialog(customDialogInterface, iconDrawable, title, message,
				positiveListener,negativeListener,false);

		// show it
		myAlertDialog.show();		
	}
	
	/**
	 * Create a simple confirmation dialog with 2 buttons.
	 * 
	 * @param customDialogInterface The activity which owns these dialogs
	 * @param title An optional title, or null to use the default confirmation title
	 */
	public static Dialog createConfirmationDialog(CustomDialogInterface customDialogInterface,
		Drawable iconDrawable, 
		String title, String message,
			OnClickListener positiveListener, OnClickListener negativeListener, boolean cancelable) {
		
		
		// Unlike the message and error builders, this one has no null check on message.
		CustomDialog.Builder customBuilder = new CustomDialog.Builder(customDialogInterface);
		
		// A null title falls back to the screen_title_Confirmation resource, so confirmation
		// dialogs always have a title.
		if (title != null) {
			customBuilder.setTitle(title);
		} else {
			customBuilder.setTitle(R.string.screen_title_Confirmation);
		}

		customBuilder.setIcon(iconDrawable);
		customBuilder.setCancelable(cancelable);
		customBuilder.setMessage(message);
		// The button texts are fixed to the Yes and No resources. positiveListener receives Yes
		// and negativeListener receives No; either listener may be null.
		customBuilder.setPositiveButton(R.string.label_android_screen_yes, positiveListener);
		customBuilder.setNegativeButton(R.string.label_android_screen_no, negativeListener);

		return customBuilder.create();
	}

}
