/*
 * Draws a fill behind content. For each rectangle in the regions state, it builds a quadrilateral
 * rotated by angleDegrees about that rectangle's centre and covering only the progress fraction
 * along its first axis. All of these are merged into one path, which is filled with color. Both
 * states are read inside the draw call itself.
 */
package app.ui.compose;

import android.graphics.Path;

import java.util.Iterator;
import java.util.List;

import app.draw.geometry.Geometry;

import jd.b0_2;

import m1.g_2;
import m1.i_2;

import o1.d_2;
import o1.f_2;

import app.lifecycle.r2_2;
import r0.t0_2;

import zd.k;

public final class RegionPathDrawer implements yd.c_2 {
    public final float offsetX;
    public final float offsetY;
    public final double angleDegrees;
    public final long color;
    public final t0_2 regions;
    public final r2_2 progress;

    public RegionPathDrawer(float f, float f2, double d, long j, t0_2 mutableStateHolder, r2_2 stateHolder) {
        this.offsetX = f;
        this.offsetY = f2;
        this.angleDegrees = d;
        this.color = j;
        this.regions = mutableStateHolder;
        this.progress = stateHolder;
    }

    @Override
    public final Object k(Object obj) {
        d_2 drawScope = (d_2) obj;
        k.e(drawScope, "$this$drawBehind");
        List list = (List) this.regions.getValue();
        float floatValue = ((Number) this.progress.getValue()).floatValue();
        g_2 create = i_2.a();
        Iterator it = list.iterator();
        // Each region becomes a rotated rectangle whose width is scaled by the progress value
        while (it.hasNext()) {
            l1.c_2 region = (l1.c_2) it.next();
            // Edges a and c are pushed out by offsetY, and b and d by offsetX, so the shape grows
            // past the region on every side.
            float f = region.a - this.offsetY;
            float f2 = region.b - this.offsetX;
            float f3 = region.c + this.offsetY;
            float f4 = region.d + this.offsetX;
            float f5 = ((f3 - f) / 2) + f;
            double radians = Math.toRadians(this.angleDegrees);
            float f6 = ((f4 - f2) / 2) + f2;
            long rotatePoint = Geometry.rotatePoint(f, f2, f5, f6, radians);
            // The moving edge sits the progress fraction of the way from f to f3: with f=0, f3=100
            // and progress 0.25, f7 is 25.
            float f7 = f + ((f3 - f) * floatValue);
            long rotatePoint2 = Geometry.rotatePoint(f7, f2, f5, f6, radians);
            long rotatePoint3 = Geometry.rotatePoint(f7, f4, f5, f6, radians);
            long rotatePoint4 = Geometry.rotatePoint(f, f4, f5, f6, radians);
            g_2 create2 = i_2.a();
            Path path = create2.a;
            // rotatePoint returns both coordinates in one long. The high 32 bits hold the first
            // coordinate's float bits and the low 32 bits the second, which these shifts unpack.
            path.moveTo(Float.intBitsToFloat((int) (rotatePoint >> 32)), Float.intBitsToFloat((int) (rotatePoint & 4294967295L)));
            create2.e(Float.intBitsToFloat((int) (rotatePoint2 >> 32)), Float.intBitsToFloat((int) (rotatePoint2 & 4294967295L)));
            create2.e(Float.intBitsToFloat((int) (rotatePoint3 >> 32)), Float.intBitsToFloat((int) (rotatePoint3 & 4294967295L)));
            create2.e(Float.intBitsToFloat((int) (rotatePoint4 >> 32)), Float.intBitsToFloat((int) (rotatePoint4 & 4294967295L)));
            path.close();
            g_2.a(create, create2);
        }
        drawScope.v(create, this.color, f_2.b);
        return b0_2.a;
    }
}
