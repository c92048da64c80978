/*
 * Reads elevation-overlay theme attributes from a Context once and keeps them alongside the
 * display density. Each color attribute is looked up through d0_2.S. If the returned TypedValue
 * names a resource, Context.getColor loads the color. Otherwise its data field is used, and a
 * missing attribute gives 0. The boolean flag comes from d0_2.T with false passed as the third
 * argument.
 */
package app.ui.theme;

import android.content.Context;
import android.util.TypedValue;

import com.alsalio.euria.R;

import app.worker.trigger.d0_2;

public final class ElevationOverlayStyle {
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int overlayAccentColor;
    public final int surfaceColor;
    public final float density;
    /**
     * Math.round(5.1000000000000005) is 5, so OVERLAY_ALPHA is 5.
     */
    public static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005d);

    public ElevationOverlayStyle(Context context) {
        boolean enabled = d0_2.T(context, R.attr.elevationOverlayEnabled, false);
        // A color attribute holds either a color resource reference or an inline color value.
        TypedValue overlayValue = d0_2.S(context, R.attr.elevationOverlayColor);
        Integer overlay = null;
        if (overlayValue != null) {
            int resourceId = overlayValue.resourceId;
            // A theme entry that points to a color resource has a nonzero resourceId and resolves
            // through getColor. An inline color has resourceId 0 and carries its ARGB value in
            // data.
            overlay = resourceId != 0 ? context.getColor(resourceId) : overlayValue.data;
        }
        // A missing attribute yields 0, which as an ARGB color is fully transparent black.
        int overlayInt = overlay != null ? overlay.intValue() : 0;
        TypedValue accentValue = d0_2.S(context, R.attr.elevationOverlayAccentColor);
        Integer accent = null;
        if (accentValue != null) {
            int resourceId = accentValue.resourceId;
            accent = resourceId != 0 ? context.getColor(resourceId) : accentValue.data;
        }
        int accentInt = accent != null ? accent.intValue() : 0;
        TypedValue surfaceValue = d0_2.S(context, R.attr.colorSurface);
        Integer surface = null;
        if (surfaceValue != null) {
            int resourceId = surfaceValue.resourceId;
            surface = resourceId != 0 ? context.getColor(resourceId) : surfaceValue.data;
        }
        int surfaceInt = surface != null ? surface.intValue() : 0;
        // This is the display scale factor, for example 2.0 on a 320 dpi screen.
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = enabled;
        this.overlayColor = overlayInt;
        this.overlayAccentColor = accentInt;
        this.surfaceColor = surfaceInt;
        this.density = displayDensity;
    }
}
