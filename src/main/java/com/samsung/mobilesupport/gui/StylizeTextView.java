/*
 * A TextView that reads its font_family styled attribute and, when it is set, loads that typeface
 * from the assets folder under fonts/ and applies it. In the layout editor it returns before the
 * font step.
 */
package com.samsung.mobilesupport.gui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.samsung.mobilesupport.R;

public class StylizeTextView extends TextView {
	
	public StylizeTextView(Context context) {
		this(context, null);
	}

	public StylizeTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StylizeTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		
		if (this.isInEditMode()) {
	        return;
	    }
		
		final TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.StylizeTextView);
		
		String fontname = a.getString(R.styleable.StylizeTextView_font_family);
		
		if(fontname!=null) fontname = "fonts/" + fontname;
		// Recycled as soon as the name has been read; the array is not used after this.
		a.recycle();
		
		if (fontname != null) {
			Typeface font = Typeface.createFromAsset(context.getAssets(), fontname);
			this.setTypeface(font);
		}
	}
}
