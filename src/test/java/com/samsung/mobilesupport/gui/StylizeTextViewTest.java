/*
 * Checks that StylizeTextView keeps the platform's default typeface when no font_family attribute
 * is given, and loads a different typeface when the attribute names a font file.
 */
package com.samsung.mobilesupport.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.TextView;

import com.samsung.mobilesupport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StylizeTextViewTest {

    @Test
    public void fontFamilyLoadsTheFontFromAssets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView plain = new StylizeTextView(activity);
        // Without attributes, the typeface equals the one a plain TextView gets.
        assertEquals(new TextView(activity).getTypeface(), plain.getTypeface());

        TextView styled = new StylizeTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.font_family, "Roboto-Regular.ttf").build());
        assertNotEquals(plain.getTypeface(), styled.getTypeface());
    }
}
