package y3;

import android.graphics.Typeface;

/**
 * Result of a font request (androidx.core FontRequestWorker.TypefaceResult, package-private
 * there): the typeface a when b is 0, otherwise b is the FontRequestCallback failure reason.
 */
public final class f_2 {
    public Typeface a;
    public int b;
}
