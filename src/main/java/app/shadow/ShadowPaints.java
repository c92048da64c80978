/*
 * Keeps a reusable Path, four Paint objects and three colors for shadow drawing, along with shared
 * color and stop arrays. Every object is created once in the constructor.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public static final int[] SHADOW_COLORS_3;
    public static final float[] SHADOW_STOPS_3;
    public static final int[] SHADOW_COLORS_4;
    public static final float[] SHADOW_STOPS_4;
    public final Path path;
    public final Paint clearPaint;
    public final Paint ambientPaint;
    public final Paint blurPaint;
    public final Paint spotPaint;
    public final int ambientAlpha;
    public final int spotAlpha;
    public final int shadowAlpha;

    static {
        SHADOW_COLORS_3 = new int[3];
        // Each stops array has the same length as its colors array, and the colors arrays start as
        // all zeros.
        SHADOW_STOPS_3 = new float[]{0.0f, 0.5f, 1.0f};
        SHADOW_COLORS_4 = new int[4];
        // With two stops at 0.0, the first color is a zero-width band, and the gradient runs from
        // the second color over the remaining stops.
        SHADOW_STOPS_4 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }

    public ShadowPaints() {
        path = new Path();
        clearPaint = new Paint();

        ambientPaint = new Paint();

        // All three colors are derived from opaque black (-16777216) through t3.a_2.d, using 68,
        // 20 and 0 in turn.
        int alpha = 68;
        ambientAlpha = t3.a_2.d(-16777216, alpha);
        alpha = 20;
        spotAlpha = t3.a_2.d(-16777216, alpha);
        alpha = 0;
        shadowAlpha = t3.a_2.d(-16777216, alpha);

        // Only the first color is applied to a paint here. The other two are stored for callers.
        ambientPaint.setColor(ambientAlpha);
        clearPaint.setColor(Color.TRANSPARENT);
        // Flag 4 is Paint.DITHER_FLAG.
        blurPaint = new Paint(4);
        blurPaint.setStyle(Paint.Style.FILL);
        // The copy constructor takes blurPaint's flags and FILL style, so later changes to either
        // paint do not affect the other.
        spotPaint = new Paint(blurPaint);
    }
}
