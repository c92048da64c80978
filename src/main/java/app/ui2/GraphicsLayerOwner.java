/*
 * Keeps the transform of one graphics layer for an AndroidComposeView owner. It builds a 4x4
 * matrix from the layer's translation, rotation, scale and origin, caches that matrix and its
 * inverse, maps points through either one, and pushes position and size changes into the layer.
 * computeMatrix rebuilds the cached matrix only while needsRecompute is set and refreshes
 * isIdentity, and getInverseMatrix and mapPoint rely on that flag. invalidate and setPivot set
 * isDirtyMarked once and call owner.t(this, true); updateLayer then pushes pending state into the
 * layer, clears the mark and calls owner.t(this, false).
 */
package app.ui2;

import android.opengl.Matrix;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;

import app.canvas.CanvasHolder;
import app.density.DensityProvider;
import app.functions.Action;
import app.functions.Block;
import app.geometry.LongUtils;
import app.graphics.DrawScope;
import app.graphics.Matrix2;
import app.graphics.TransformOrigin;
import app.layer.Layer;
import app.layer.LayerProperties;
import app.node.LayerHost;
import app.size.IntSize;
import app.unit.Density;
import app.unit.IntOffset;
import app.unit.IntOffsetUtil;
import app.unit.LayoutDirection;
import app.update.Updater;
import app.util.SuspendUtils;

public final class GraphicsLayerOwner implements LayerHost {

    public Layer layer;
    public final DrawScope drawScope;
    public final AndroidComposeView ownerView;
    public Block drawBlock;
    public Action invalidateBlock;
    public boolean inverseValid;
    public int layerFlags;
    public boolean isIdentity;
    public boolean isDirtyMarked;
    public boolean needsRecompute;
    public boolean isDetached;
    /**
     * Packed origin, Center by default; with Center, updateLayer leaves the layer's size alone.
     */
    public long transformOrigin;
    public boolean inverseDirty;
    public float[] inverseMatrix;
    /**
     * computeMatrix overwrites this array in place and returns it, so a caller that holds the
     * result sees later rebuilds.
     */
    public final float[] matrixCache;
    public long pivot;
    public Density density;
    public LayoutDirection layoutDirection;
    public final CanvasHolder canvasHolder;
    /**
     * Passed to layer.update on every updateLayer that runs.
     */
    public final Updater cacheUpdater;
    public Matrix2 matrix;

    public GraphicsLayerOwner(Layer layer, DrawScope drawScope, AndroidComposeView ownerView, Block drawBlock, Action invalidateBlock) {
        this.layer = layer;
        this.drawScope = drawScope;
        this.ownerView = ownerView;
        this.drawBlock = drawBlock;
        this.invalidateBlock = invalidateBlock;
        long maxValue = Integer.MAX_VALUE;
        // Puts Integer.MAX_VALUE in both 32-bit halves (0x7FFFFFFF7FFFFFFF), so the first setPivot
        // with any other pair is accepted as a change.
        this.pivot = maxValue & 0xFFFFFFFFL | maxValue << 32;
        this.matrixCache = Matrix2.identity();
        this.density = DensityProvider.get();
        this.layoutDirection = LayoutDirection.Ltr;
        this.canvasHolder = new CanvasHolder();
        this.transformOrigin = TransformOrigin.Center;
        // isIdentity starts true and needsRecompute starts false, so until needsRecompute is set,
        // mapPoint returns points unchanged in both directions.
        this.isIdentity = true;
        this.cacheUpdater = new Updater(10, this);
    }

    /**
     * If inverseValid is set, it is cleared and the forward matrix is recomputed. An identity
     * result is returned directly. A result that cannot be inverted sets inverse[0] to
     * NaN, so later calls return null until that cell is overwritten.
     */
    public final float[] getInverseMatrix() {
        // The inverse array is created on first use, as identity.
        float[] inverse = this.inverseMatrix;
        if (inverse == null) {
            inverse = Matrix2.identity();
            this.inverseMatrix = inverse;
        }
        if (!this.inverseValid) {
            // a NaN in the first cell marks a failed earlier computation
            if (Float.isNaN(inverse[0])) {
                return null;
            }
        } else {
            this.inverseValid = false;
            float[] transform = computeMatrix();
            // With an identity forward matrix, the forward array itself is returned and the
            // inverse array keeps its old contents.
            if (this.isIdentity) {
                return transform;
            }
            // invertM writes into inverse and returns false for a singular matrix; for example,
            // scaleX 0 zeroes the first row.
            if (!Matrix.invertM(inverse, 0, transform, 0)) {
                inverse[0] = Float.NaN;
                return null;
            }
        }
        return inverse;
    }

    public final float[] computeMatrix() {
        boolean recompute = this.needsRecompute;
        float[] values = this.matrixCache;
        if (recompute) {
            Layer layer = this.layer;
            long origin = layer.size;
            LayerProperties layerProperties = layer.properties;
            // If the layer's size, with the sign bit of each half masked off, equals this fixed
            // packed value, the owner's pivot is used as the origin instead.
            if ((0x7fffffff7fffffffL & origin) == 9205357640488583168L) {
                origin = SuspendUtils.pack(IntSize.unpack(this.pivot));
            }
            // The high 32 bits carry originX's float bits, and the low 32 bits carry originY's.
            float originX = Float.intBitsToFloat((int) (origin >> 32));
            float originY = Float.intBitsToFloat((int) (origin & 4294967295L));
            float translationX = layerProperties.translationX();
            float translationY = layerProperties.translationY();
            float rotationZ = layerProperties.rotationZ();
            float rotationX = layerProperties.rotationX();
            float rotationY = layerProperties.rotationY();
            float scaleX = layerProperties.scaleX();
            float scaleY = layerProperties.scaleY();
            // degrees to radians
            double radiansX = rotationX * 0.017453292519943295;
            // For example, rotationX of 90 gives a sin of 1 and a cos of nearly 0, with a small
            // float residue.
            float sin = (float) Math.sin(radiansX);
            float cos = (float) Math.cos(radiansX);
            float negSin = -sin;
            // The translation (translationX, translationY, 0) is rotated about X here and about Y
            // below; rotationZ never enters the translation terms.
            float rotatedY = translationY * cos - 0.0F * sin;
            float rotatedDepth = 0.0F * cos + translationY * sin;
            double radiansY = rotationY * 0.017453292519943295;
            float sin2 = (float) Math.sin(radiansY);
            float cos2 = (float) Math.cos(radiansY);
            float negSin2 = -sin2;
            float sinSin2 = sin * sin2;
            float sinCos2 = sin * cos2;
            float cosSin2 = cos * sin2;
            float cosCos2 = cos * cos2;
            float rotatedX = rotatedDepth * sin2 + translationX * cos2;
            float depth = rotatedDepth * cos2 + -translationX * sin2;
            double radiansZ = rotationZ * 0.017453292519943295;
            float sin3 = (float) Math.sin(radiansZ);
            float cos3 = (float) Math.cos(radiansZ);
            float negSin3 = -sin3;
            // Rows of the combined rotation are scaled, row 0 by scaleX and row 1 by scaleY, and
            // row 2 stays unscaled; with all rotations 0 and scaleX 2, m00 is 2, m11 is scaleY and
            // m22 is 1.
            float m00 = (sinSin2 * sin3 + cos2 * cos3) * scaleX;
            float m01 = sin3 * cos * scaleX;
            float m02 = (sin3 * sinCos2 + cos3 * negSin2) * scaleX;
            float m10 = (cos3 * sinSin2 + negSin3 * cos2) * scaleY;
            float m11 = cos * cos3 * scaleY;
            float m12 = (cos3 * sinCos2 + negSin3 * negSin2) * scaleY;
            float m20 = cosSin2 * 1.0F;
            float m21 = negSin * 1.0F;
            float m22 = cosCos2 * 1.0F;
            // An array shorter than 16 is left as it was, but the flags below are still updated.
            if (values.length >= 16) {
                values[0] = m00;
                values[1] = m01;
                values[2] = m02;
                values[3] = 0.0F;
                values[4] = m10;
                values[5] = m11;
                values[6] = m12;
                values[7] = 0.0F;
                values[8] = m20;
                values[9] = m21;
                values[10] = m22;
                values[11] = 0.0F;
                float negOriginX = -originX;
                // These terms move the origin to zero, apply the matrix, move the origin back and
                // add the rotated translation; with no rotation, scale 2, origin (50, 50) and no
                // translation, values[12] is 2*(-50)+0+50 = -50, so x = 50 maps to 2*50-50 = 50
                // and the origin stays put.
                values[12] = m00 * negOriginX - originY * m10 + rotatedX + originX;
                values[13] = m01 * negOriginX - originY * m11 + rotatedY + originY;
                values[14] = negOriginX * m02 - originY * m12 + depth;
                values[15] = 1.0F;
            }
            // The cache is reused until needsRecompute is set again, and isIdentity is judged from
            // the values actually stored.
            this.needsRecompute = false;
            this.isIdentity = Matrix2.isIdentity(values);
        }
        return values;
    }

    public final long mapPoint(long point, boolean inverse) {
        float[] inverseMatrix;
        if (inverse) {
            inverseMatrix = getInverseMatrix();
            if (inverseMatrix == null) {
                // This fixed packed value is returned when no inverse exists.
                return 9187343241974906880L;
            }
        } else {
            inverseMatrix = computeMatrix();
        }
        // isIdentity reflects the forward matrix as last computed, and an identity transform
        // returns the point untouched.
        if (this.isIdentity) {
            return point;
        }
        return Matrix2.map(inverseMatrix, point);
    }

    public final void updatePosition(long position) {
        AndroidComposeView androidComposeView = this.ownerView;
        if (androidComposeView.t) {
            androidComposeView.I(-4.0f);
        }
        Layer layer = this.layer;
        // Only a changed position is written; x comes from the high 32 bits, y from the low 32
        // bits, and the layer's current pivot goes with them.
        if (!IntOffsetUtil.isEqual(layer.position, position)) {
            layer.position = position;
            long layerPivot = layer.pivot;
            layer.properties.setPosition((int) (position >> 32), (int) (position & 4294967295L), layerPivot);
        }
        // The parent is notified on every call, even when the position is unchanged; an owner with
        // no parent skips this.
        ViewParent parent = androidComposeView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(androidComposeView, androidComposeView);
        }
    }

    public final void setPivot(long newPivot) {
        if (!IntOffset.isEqual(newPivot, this.pivot)) {
            AndroidComposeView androidComposeView = this.ownerView;
            if (androidComposeView.t) {
                androidComposeView.I(-4.0f);
            }
            this.pivot = newPivot;
            // A layer that is already marked or is detached stores the new pivot without
            // invalidating the owner again.
            if (!this.isDirtyMarked && !this.isDetached) {
                androidComposeView.invalidate();
                if (true != this.isDirtyMarked) {
                    this.isDirtyMarked = true;
                    androidComposeView.t(this, true);
                }
            }
        }
    }

    public final void updateLayer() {
        // Does nothing unless the layer is marked dirty.
        if (this.isDirtyMarked) {
            long origin = this.transformOrigin;
            // A non-center origin whose layer pivot differs from this pivot sets the layer size to
            // the origin's fractions times the pivot's width and height; for example, fractions
            // (0, 1) and pivot (200, 100) give (0, 100).
            if (!TransformOrigin.isEqual(origin, TransformOrigin.Center) && !IntOffset.isEqual(this.layer.pivot, this.pivot)) {
                Layer layer = this.layer;
                float pivotFractionX = TransformOrigin.pivotFractionX(origin) * ((int) (this.pivot >> 32));
                float pivotFractionY = TransformOrigin.pivotFractionY(this.transformOrigin) * ((int) (this.pivot & 4294967295L));
                // y's bits are masked to the low half, so the sign extension of a negative bit
                // pattern cannot overwrite x in the high half.
                long pivotOffset = ((long) Float.floatToRawIntBits(pivotFractionX) << 32) | (Float.floatToRawIntBits(pivotFractionY) & 4294967295L);
                long currentSize = layer.size;
                if (!LongUtils.equalsPacked(currentSize, pivotOffset)) {
                    layer.size = pivotOffset;
                    layer.properties.setSize(pivotOffset);
                }
            }
            this.layer.update(this.density, this.layoutDirection, this.pivot, this.cacheUpdater);
            // The mark is cleared and the owner called with false only after layer.update has run.
            if (this.isDirtyMarked) {
                this.isDirtyMarked = false;
                this.ownerView.t(this, false);
            }
        }
    }

    @Override
    public final void invalidate() {
        // Repeat calls while marked, and any call while detached, do nothing, so each dirty cycle
        // invalidates the owner and calls t(this, true) at most once.
        if (!this.isDirtyMarked && !this.isDetached) {
            AndroidComposeView androidComposeView = this.ownerView;
            androidComposeView.invalidate();
            if (true != this.isDirtyMarked) {
                this.isDirtyMarked = true;
                androidComposeView.t(this, true);
            }
        }
    }
}
