package com.samsung.mobilesupport.gui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.samsung.mobilesupport.R;

import java.util.HashMap;

/**
 * control for CustomDialog, that behave like Android Dialog, but 
 * with custom look
 *
 */
public class CustomDialogAdapter implements CustomDialogInterface{

	private static final String FONTS_ROBOTO_REGULAR = "fonts/Roboto-Regular.ttf";
	private static final String CONTEXT_IS_NULL = "context is null";
	private static final String VIEW_IS_NULL = "view is null";
	private Context context;
	private View view;
	private final HashMap<String, Integer> resourceIdMap = new HashMap<String, Integer>();

	/**
	 * @param context
	 *            The {@link Context} this view is running in, generally
	 *            {@code this}.
	 * @param layout
	 *            R.layout's id
	 */
	public CustomDialogAdapter(Context context, int layout) {
		// A null context is rejected at once, since inflation and font loading both need it.
		if (context == null) {
			throw new IllegalArgumentException(CONTEXT_IS_NULL);

		} else {
			this.context = context;
			LayoutInflater layoutInflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null root means the layout_* attributes on the layout's root view
			// are ignored.
			view = layoutInflater.inflate(layout, null);

			if (view == null) {
				throw new IllegalArgumentException(VIEW_IS_NULL);
			} else {

				// changes fonts to robotoregular
				Typeface robotoRegular = Typeface.createFromAsset(
						context.getAssets(), FONTS_ROBOTO_REGULAR);

				// customize default font
				if (view.findViewById(R.id.custom_positiveButton) != null) {
					Button btnPositiveWithNewTypeface = (Button) view
							.findViewById(R.id.custom_positiveButton);
					btnPositiveWithNewTypeface.setTypeface(robotoRegular);
				}
				// customize default font
				if (view.findViewById(R.id.custom_neutralButton) != null) {
					Button btnNeutralWithNewTypeface = (Button) view
							.findViewById(R.id.custom_neutralButton);
					btnNeutralWithNewTypeface.setTypeface(robotoRegular);
				}
				// customize default font
				if (view.findViewById(R.id.custom_negativeButton) != null) {
					Button btnNegativeWithNewTypeface = (Button) view
							.findViewById(R.id.custom_negativeButton);
					btnNegativeWithNewTypeface.setTypeface(robotoRegular);
				}

				// resourceIdMap belongs to this adapter, and its dialogs read it at call time, so
				// adapters constructed later leave their ids alone.
				resourceIdMap.put(TITLE_ID, R.id.custom_alertTitle);
				resourceIdMap.put(MESSAGE_ID, R.id.custom_message);
				resourceIdMap.put(POSITIVE_BUTTON_ID,
						R.id.custom_positiveButton);

				// Only custom_dialog gets neutral, negative, content and button-group ids. For any
				// other layout those CustomDialog setters do nothing and the button panel stays as
				// inflated.
				if (layout == R.layout.custom_dialog) {
					resourceIdMap.put(NEUTRAL_BUTTON_ID,
							R.id.custom_neutralButton);
					resourceIdMap.put(NEGATIVE_BUTTON_ID,
							R.id.custom_negativeButton);
					resourceIdMap.put(CONTENT_VIEW_ID,
							R.id.custom_content);
					resourceIdMap.put(BUTTON_GROUP_ID,
							R.id.custom_buttonGroup);
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.samsung.mobilesupport.gui.CustomDialogInterface#getContext()
	 */
	@Override
	public Context getContext() {
		return context;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.samsung.mobilesupport.gui.CustomDialogInterface#getView()
	 */
	@Override
	public View getView() {
		return view;
	}

	@Override
	public HashMap<String, Integer> getResourceIdMap() {
		return resourceIdMap;
	}

	/**
	 * @param id
	 *            view's id
	 */
	public void setListViewId(int id) {
		resourceIdMap.put(LISTVIEW_ID, id);
	}

}
