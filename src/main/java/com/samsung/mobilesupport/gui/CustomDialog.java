/*
 * Wraps an Android Dialog around a view supplied by a CustomDialogInterface and fills that view's
 * title, message, icon, buttons and content area through ids looked up by string key in the
 * interface's resource id map. The nested Builder stores every value first, and create() builds
 * the dialog and passes each value to the matching protected setter, which writes to the inflated
 * view at once. The three button texts and the requested orientation are also kept in fields,
 * because configureButtonPanelLayout runs later, from onCreate when the dialog is first shown, and
 * uses them to hide unused buttons or the whole panel and to stack the buttons vertically. A
 * button click dismisses the dialog before it calls the listener.
 */
package com.samsung.mobilesupport.gui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samsung.mobilesupport.R;

/**
 *  CustomDialog is a class, that behave like Android Dialog, 
 *  but with custom look
 *
 */
public class CustomDialog extends Dialog {

  /**
   * -1 matches neither LinearLayout orientation constant, so by default the button panel keeps the
   * orientation from its layout; only LinearLayout.VERTICAL changes anything in
   * configureButtonPanelLayout.
   */
  private int layoutOrientation = -1;
  private CustomDialogInterface customDialogInterface;
  /**
   * Button texts are kept here because configureButtonPanelLayout reads them in onCreate, after
   * setupButton has already written them to the views.
   */
  private String positiveButtonText;
  private String negativeButtonText;
  private String neutralButtonText;

  /**
   * The content view is the adapter's inflated view. Every setter below finds its child view
   * through getResourceIdMap, so a key missing from the map makes that setter do nothing.
   */
  protected CustomDialog(CustomDialogInterface customDialogInterface) {
    // The dialog always uses the R.style.Dialog theme, whatever the adapter supplies.
    super(customDialogInterface.getContext(), R.style.Dialog);
    this.customDialogInterface = customDialogInterface;
    // The adapter's view becomes the whole dialog content, so all later lookups by id search this
    // same view.
    setContentView(this.customDialogInterface.getView());
  }

  /**
   * A non-null drawable is shown in the mapped ImageView; a null drawable hides that view with
   * GONE, so create() hides the icon when the Builder never set one.
   */
  protected void setIcon(Drawable d) {
      Integer iconId = customDialogInterface.getResourceIdMap().get(CustomDialogInterface.ICON_ID);
      if(iconId != null) {
          ImageView icon = (ImageView) customDialogInterface.getView().findViewById(iconId);
          if(icon != null && d != null) {
              icon.setImageDrawable(d);
              icon.setVisibility(View.VISIBLE);
          } else if(icon != null) {
              icon.setVisibility(View.GONE);
          }
      }
  }

  /**
   * Null text hides the TextView with GONE instead of clearing it, so a title the Builder never
   * set takes no space.
   */
  private void setTextViewText(String textViewIdString, CharSequence text) {
      Integer textViewId = customDialogInterface.getResourceIdMap().get(textViewIdString);
      if(textViewId != null) {
          TextView textView = (TextView) customDialogInterface.getView().findViewById(textViewId);
          if(textView != null) {
              if(text != null) {
                  textView.setText(text);
              } else {
                  textView.setVisibility(View.GONE);
              }
          }
      }
  }

  /**
   * Loads the drawable from resources, then follows the same show-or-hide path as
   * setIcon(Drawable).
   */
  protected void setIcon(int iconId) {
      setIcon(getContext().getResources().getDrawable(iconId));
  }

  protected void setTitle(String title) {
      setTextViewText(CustomDialogInterface.TITLE_ID, title);
  }

  protected void setMessage(String message) {
      setTextViewText(CustomDialogInterface.MESSAGE_ID, message);
  }

  /**
   * The text is stored before the view is set up so the panel logic in onCreate sees the same
   * value.
   */
  protected void setPositiveButton(String text, OnClickListener listener) {
      positiveButtonText = text;
      setupButton(CustomDialogInterface.POSITIVE_BUTTON_ID, text, listener, Dialog.BUTTON_POSITIVE);
  }

  protected void setNegativeButton(String text, OnClickListener listener) {
      negativeButtonText = text;
      setupButton(CustomDialogInterface.NEGATIVE_BUTTON_ID, text, listener, Dialog.BUTTON_NEGATIVE);
  }

  protected void setNeutralButton(String text, OnClickListener listener) {
      neutralButtonText = text;
      setupButton(CustomDialogInterface.NEUTRAL_BUTTON_ID, text, listener, Dialog.BUTTON_NEUTRAL);
  }

  /**
   * Only stored here; it takes effect in configureButtonPanelLayout when the dialog is created.
   */
  protected void setButtonLayoutOrientation(int orientation) {
      layoutOrientation = orientation;
  }

  /**
   * The mapped view must be a ViewGroup; its children are removed and v is added filling it, so a
   * null v leaves the layout's own content in place.
   */
  protected void setCustomContentView(View v) {
      Integer contentViewId = customDialogInterface.getResourceIdMap().get(CustomDialogInterface.CONTENT_VIEW_ID);
      if(v != null &&  contentViewId != null) {
          ((ViewGroup) customDialogInterface.getView().findViewById(contentViewId)).removeAllViews();
          ((ViewGroup) customDialogInterface.getView().findViewById(contentViewId))
                  .addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
      }
  }

  /**
   * Null text hides the button, while empty text is handled later in configureButtonPanelLayout.
   * Every found button gets a click handler, so a button with no listener still closes the dialog.
   */
  private void setupButton(String buttonIdString, String text, final OnClickListener listener, final int buttonType) {
      Integer buttonId = customDialogInterface.getResourceIdMap().get(buttonIdString);
      if(buttonId != null) {
          Button button = (Button) customDialogInterface.getView().findViewById(buttonId);
          if(button != null) {
              if(text != null) {
                  button.setText(text);
              } else {
                  button.setVisibility(View.GONE);
              }
              if(listener != null) {
                  button.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {
                          // The dialog is dismissed before the listener runs, so the listener
                          // receives an already dismissed dialog and the constant such as
                          // Dialog.BUTTON_POSITIVE.
                          dismiss();
                          listener.onClick(CustomDialog.this, buttonType);
                      }
                  });
              } else {
                  button.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {
                          dismiss();
                      };
                  });
              }
          }
      }
  }

  /**
   * Runs once from onCreate. Buttons are searched inside the mapped button group, so a button
   * outside that group is not touched here.
   */
  private void configureButtonPanelLayout() {
      // hides unused buttons and switches the button panel to vertical layout if required
      Integer buttonGroupId = customDialogInterface.getResourceIdMap().get(CustomDialogInterface.BUTTON_GROUP_ID);
      if(buttonGroupId != null) {
          View layoutButtonGroup = customDialogInterface.getView().findViewById(buttonGroupId);
          if(layoutButtonGroup != null) {
              // A button stays null when its key is absent from the map; the adapter maps neutral
              // and negative only for R.layout.custom_dialog.
              Button btnPositive = null;
              if(customDialogInterface.getResourceIdMap().containsKey(CustomDialogInterface.POSITIVE_BUTTON_ID)) {
                  btnPositive = (Button) layoutButtonGroup.findViewById(customDialogInterface.getResourceIdMap().get(CustomDialogInterface.POSITIVE_BUTTON_ID));
              }
              Button btnNeutral = null;
              if(customDialogInterface.getResourceIdMap().containsKey(CustomDialogInterface.NEUTRAL_BUTTON_ID)) {
                  btnNeutral = (Button) layoutButtonGroup.findViewById(customDialogInterface.getResourceIdMap().get(CustomDialogInterface.NEUTRAL_BUTTON_ID));
              }
              Button btnNegative = null;
              if(customDialogInterface.getResourceIdMap().containsKey(CustomDialogInterface.NEGATIVE_BUTTON_ID)) {
                  btnNegative = (Button) layoutButtonGroup.findViewById(customDialogInterface.getResourceIdMap().get(CustomDialogInterface.NEGATIVE_BUTTON_ID));
              }

              // in some cases button panel must be invisible
              if(btnPositive != null && TextUtils.isEmpty(positiveButtonText)) {
                  btnPositive.setVisibility(View.GONE);
              }
              if(btnNeutral != null && TextUtils.isEmpty(neutralButtonText)) {
                  btnNeutral.setVisibility(View.GONE);
              }
              if(btnNegative != null && TextUtils.isEmpty(negativeButtonText)) {
                  btnNegative.setVisibility(View.GONE);
              }

              // The whole panel is hidden only when all three texts are null; if they are empty
              // strings, each button is hidden above but the panel stays visible. Example:
              // positive "OK" with the others null hides neutral and negative but keeps the panel.
              if(positiveButtonText == null && negativeButtonText == null && neutralButtonText == null) {
                  Log.v("[CUSTOM_DIALOG]", "button panel visibility gone");
                  layoutButtonGroup.setVisibility(View.GONE);
              }

              // With only a neutral text the panel is turned vertical even when no orientation was
              // requested.
              if(positiveButtonText == null && negativeButtonText == null && neutralButtonText != null && layoutButtonGroup instanceof LinearLayout) {
                  final LinearLayout linearLayoutButtonGroup = (LinearLayout) layoutButtonGroup;
                  linearLayoutButtonGroup.setOrientation(LinearLayout.VERTICAL);
              }

              // The forced orientation applies only when the group is a LinearLayout; the width
              // and margins change only when both positive and neutral buttons were found, and the
              // negative button keeps its params.
              if(layoutOrientation == LinearLayout.VERTICAL) {
                  if(layoutButtonGroup instanceof LinearLayout) {
                      final LinearLayout linearLayoutButtonGroup = (LinearLayout) layoutButtonGroup;
                      linearLayoutButtonGroup.setOrientation(layoutOrientation);
                  }

                  if(btnPositive != null && btnNeutral != null) {
                      // The cast requires the button's params to be LinearLayout.LayoutParams, as
                      // they are when the button sits directly in a LinearLayout. The 15 margins
                      // are in pixels and each button fills the width, so the buttons stack as
                      // full-width rows.
                      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
                      layoutParams.rightMargin = 15;
                      layoutParams.leftMargin = 15;
                      layoutParams.bottomMargin = 15;
                      layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
                      btnPositive.setLayoutParams(layoutParams);

                      layoutParams = (LinearLayout.LayoutParams) btnNeutral.getLayoutParams();
                      layoutParams.rightMargin = 15;
                      layoutParams.leftMargin = 15;
                      layoutParams.bottomMargin = 15;
                      layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
                      btnNeutral.setLayoutParams(layoutParams);
                  }
              }
          }
      }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      // The stored texts and orientation are all set by create() before show() leads to onCreate,
      // so the panel is configured from final values.
      configureButtonPanelLayout();

      // this call must be the last
      super.onCreate(savedInstanceState);
  }

  /** 
   * static classes to easy creating dialog
   * 
   */
  public static class Builder {
      /**
       * Values wait here until create(); nothing touches a view before then.
       */
      private String title;
      private String positiveButtonText;
      private String negativeButtonText;
      private String neutralButtonText;
      private String message;
      private OnCancelListener onCancelListener;
      private OnClickListener positiveButtonClickListener;
      private OnClickListener negativeButtonClickListener;
      private OnClickListener neutralButtonClickListener;
      /**
       * Defaults to false, so a dialog built without setCancelable(true) cannot be closed with the
       * back key.
       */
      private boolean cancelable;

      /**
       * Same -1 default as the dialog, meaning no forced orientation.
       */
      private int layoutOrientation = -1;
      private OnKeyListener onKeyListener;
      private View contentView;
      private Drawable icon;
      private Context context;
      private CustomDialogInterface customDialogInterface;

      /**
       * The context comes from the interface so the int setters can resolve string and drawable
       * resources.
       */
      public Builder(CustomDialogInterface customDialogInterface) {
          this.customDialogInterface = customDialogInterface;
          this.context = customDialogInterface.getContext();
      }

      public Builder setCancelable(boolean cancelable) {
          this.cancelable = cancelable;
          return this;
      }

      public Builder setOnCancelListener(OnCancelListener onCancelListener) {
          this.onCancelListener = onCancelListener;
          return this;
      }

      public Builder setOnKeyListener(OnKeyListener onKeyListener) {
          this.onKeyListener = onKeyListener;
          return this;
      }

      /**
       * Null or empty text is ignored and keeps any earlier message, so a message cannot be
       * cleared through this setter.
       */
      public Builder setMessage(String message) {
          if(!TextUtils.isEmpty(message)) {
              this.message = message;
          }
          return this;
      }

      /**
       * 
       * @param message id of string resource
       * 
       * @return
       */
      public Builder setMessage(int message) {
          // Id 0 is ignored. getText returns a CharSequence, and the cast to String holds only for
          // resources without styling.
          if(message != 0) {
              this.message = (String) context.getText(message);
          }
          return this;
      }

      /**
       * 
       * @param title id of string resource
       * 
       * @return
       */
      public Builder setTitle(int title) {
          if(title != 0) {
              this.title = (String) context.getText(title);
          }
          return this;
      }

      public Builder setTitle(String title) {
          if(!TextUtils.isEmpty(title)) {
              this.title = title;
          }
          return this;
      }

      public Builder setContentView(View v) {
          this.contentView = v;
          return this;
      }

      public Builder setIcon(int iconId) {
          this.icon = context.getResources().getDrawable(iconId);
          return this;
      }

      public Builder setIcon(Drawable d) {
          this.icon = d;
          return this;
      }

      public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
          this.positiveButtonText = (String) context.getText(positiveButtonText);
          this.positiveButtonClickListener = listener;
          return this;
      }

      public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
          this.positiveButtonText = positiveButtonText;
          this.positiveButtonClickListener = listener;
          return this;
      }

      public Builder setNeutralButton(String neutralButtonText, OnClickListener listener) {
          this.neutralButtonText = neutralButtonText;
          this.neutralButtonClickListener = listener;
          return this;
      }

      public Builder setNeutralButton(int neutralButtonText, OnClickListener listener) {
          this.neutralButtonText = (String) context.getText(neutralButtonText);
          this.neutralButtonClickListener = listener;
          return this;
      }

      public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
          this.negativeButtonText = (String) context.getText(negativeButtonText);
          this.negativeButtonClickListener = listener;
          return this;
      }

      public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
          this.negativeButtonText = negativeButtonText;
          this.negativeButtonClickListener = listener;
          return this;
      }

      /**
       * Returns nothing, so unlike the other setters it cannot be chained.
       */
      public void setButtonPanelLayoutOrientation(int orientation) {
          this.layoutOrientation = orientation;
      }

      /**
       * Each call builds a new CustomDialog on the same adapter view, and the setters below write
       * into that view immediately.
       */
      public CustomDialog create() {
          CustomDialog dialog = new CustomDialog(customDialogInterface);
          dialog.setTitle(title);
          dialog.setPositiveButton(positiveButtonText, positiveButtonClickListener);
          dialog.setNegativeButton(negativeButtonText, negativeButtonClickListener);
          dialog.setNeutralButton(neutralButtonText, neutralButtonClickListener);
          dialog.setMessage(message);
          dialog.setButtonLayoutOrientation(layoutOrientation);
          dialog.setCancelable(cancelable);
          // A null icon hides the icon view, see setIcon(Drawable).
          dialog.setIcon(icon);

          // Listeners are passed only when set, so a dialog built without them keeps the defaults
          // that Dialog gives it.
          if(onCancelListener != null) {
              dialog.setOnCancelListener(onCancelListener);
          }

          if(onKeyListener != null) {
              dialog.setOnKeyListener(onKeyListener);
          }
          // A null content view leaves the content area from the layout unchanged.
          dialog.setCustomContentView(contentView);
          return dialog;
      }
  }
}
