package app.draw.geometry;

import app.lifecycle.n1_2;
import app.ui.compose.ActionButtonLambda;

import f1.m_2;

import o0.p2_2;

import p2.i0_2;

import r0.p_2;

import yd.a_2;

/** The banner's line of text with its highlighted part, and the geometry of the bars drawn over that part. */
public abstract class Geometry {
    /**
     * The text: description with highlighted put in its %s, in textStyle. The offsets, the progress, the colour and
     * isHighlighted (whether they show) are those of the bars over the highlighted part.
     */
    public static final void ActionButton(m_2 modifier, String description, String highlighted, i0_2 textStyle, float offsetX,
            float offsetY, double progress, long color, a_2 isHighlighted, p_2 composer, int changed) {
        composer.a0(-1208415727);
        if (composer.P(changed & 1, true)) {
            p2_2.b(String.format(description, highlighted), modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 131068);
        } else {
            composer.S();
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionButtonLambda(modifier, description, highlighted, textStyle, offsetX, offsetY, progress, color, isHighlighted, changed);
        }
    }

    /** The point (x, y) turned by radians about (centerX, centerY), packed as an Offset: the float bits of x high, of y low. */
    public static final long rotatePoint(float x, float y, float centerX, float centerY, double radians) {
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        float turnedX = (float) (centerX + (x - centerX) * cos - (y - centerY) * sin);
        float turnedY = (float) (centerY + (x - centerX) * sin + (y - centerY) * cos);
        return ((long) Float.floatToRawIntBits(turnedX) << 32) | (Float.floatToRawIntBits(turnedY) & 4294967295L);
    }
}
