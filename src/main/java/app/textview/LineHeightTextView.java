/*
 * Text view that, after a text appearance is applied, also applies a line height read from that
 * appearance. This happens only when the textAppearanceLineHeightEnabled theme flag is on, and
 * that flag defaults to true. The height comes from the first of two style attributes that
 * resolves to a pixel size.
 */
package app.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.alsalio.euria.R;

import n.y0_2;

import attrs.a_2;

import app.worker.trigger.d0_2;

public final class LineHeightTextView extends y0_2 {
    // Returns the first attribute that resolves to a pixel size, following theme references
    public static int resolveDimensionPixelSize(Context context, TypedArray a, int... attrs) {
        int theme = -1;
        // The loop ends as soon as one attribute gives a size of 0 or more, so later attributes
        // are read only when earlier ones are missing.
        for (int i = 0; i < attrs.length && theme < 0; i++) {
            int attr = attrs[i];
            TypedValue tv = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning tv.data holds a theme attribute id; it
            // is resolved through the current theme, and that temporary array is recycled.
            if (a.getValue(attr, tv) && tv.type == 2) {
                TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{tv.data});
                theme = ta.getDimensionPixelSize(0, -1);
                ta.recycle();
            } else {
                theme = a.getDimensionPixelSize(attr, -1);
            }
        }
        return theme;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (d0_2.T(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            int textAppearance;
            TypedArray a = context.getTheme().obtainStyledAttributes(resId, a_2.w);
            // Index 2 of a_2.w is tried first and index 4 only when index 2 gives no size.
            int dimensionPixelSize = resolveDimensionPixelSize(getContext(), a, 2, 4);
            textAppearance = dimensionPixelSize;
            a.recycle();
            // A result of -1 means neither attribute resolved, and the line height is left as it
            // was.
            if (textAppearance >= 0) {
                setLineHeight(textAppearance);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
