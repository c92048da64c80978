/*
 * Maps a SideSheetBehavior's measurements onto the DragCallback operations. When side is 0 it uses
 * left-edge math, and any other value uses right-edge math. Offsets, thresholds, margins and the
 * drag fraction read the behavior's fields k, l, m, n and o on each call, so results follow later
 * changes to the behavior. Several methods reuse getMaxOffset and getMinOffset, so changing those
 * also shifts the threshold and fraction results.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import z5.DragCallback;

/** A callback that translates SideSheetBehavior properties to the {@link DragCallback} interface. */
public final class SideSheetDragCallback extends DragCallback {

  public final int side;
  public final SideSheetBehavior<?> behavior;

  public SideSheetDragCallback(SideSheetBehavior<?> behavior, int side) {
    this.side = side;
    this.behavior = behavior;
  }

  @Override
  public boolean isDraggedPastHalf(View child, float velocityX) {
    switch (side) {
      case 0:
        // Adds the velocity scaled by behavior.k to the edge position and compares the magnitude
        // of the sum with 0.5.
        return Math.abs(child.getLeft() + velocityX * behavior.k) > 0.5F;
      default:
        return Math.abs(child.getRight() + velocityX * behavior.k) > 0.5F;
    }
  }

  @Override
  public void applyMargin(
      ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin, int endMargin) {
    switch (side) {
      case 0:
        if (startMargin <= behavior.m) {
          marginLayoutParams.leftMargin = endMargin;
        }
        break;
      default:
        if (startMargin <= behavior.m) {
          // For example, with behavior.m 1080 and startMargin 800 the right margin becomes 280; a
          // startMargin above behavior.m leaves the margin as it was.
          marginLayoutParams.rightMargin = behavior.m - startMargin;
        }
    }
  }

  @Override
  public int getMaxOffset() {
    switch (side) {
      case 0:
        // Clamped at 0, so a negative sum never gives a negative maximum.
        return Math.max(0, behavior.n + behavior.o);
      default:
        return Math.max(0, behavior.m - behavior.l - behavior.o);
    }
  }

  @Override
  public int getMinOffset() {
    switch (side) {
      case 0:
        return -behavior.l - behavior.o;
      default:
        return behavior.m;
    }
  }

  @Override
  public int getInnerOffset() {
    switch (side) {
      case 0:
        return behavior.o;
      default:
        return behavior.m;
    }
  }

  @Override
  public int getMinSettleOffset() {
    switch (side) {
      case 0:
        return -behavior.l;
      default:
        return getMaxOffset();
    }
  }

  @Override
  public int getEdgeOffset(View child) {
    switch (side) {
      case 0:
        return child.getRight() + behavior.o;
      default:
        return child.getLeft() - behavior.o;
    }
  }

  @Override
  public int getParentEdge(CoordinatorLayout parent) {
    switch (side) {
      case 0:
        return parent.getLeft();
      default:
        return parent.getRight();
    }
  }

  @Override
  public int getSettleDirection() {
    switch (side) {
      case 0:
        return 1;
      default:
        return 0;
    }
  }

  @Override
  public boolean isSwipingOutward(float velocityX) {
    switch (side) {
      case 0:
        return velocityX > 0;
      default:
        return velocityX < 0;
    }
  }

  @Override
  public boolean isPastReleaseThreshold(View child) {
    switch (side) {
      case 0:
        // Integer division halves the span: with max 20 and min -320 the threshold is 170, so a
        // right edge below 170 counts as past it.
        return child.getRight() < (getMaxOffset() - getMinOffset()) / 2;
      default:
        return child.getLeft() > (behavior.m + getMaxOffset()) / 2;
    }
  }

  @Override
  public boolean isHorizontalFling(float velocityX, float velocityY) {
    switch (side) {
      case 0:
        // A fling must be mostly horizontal and faster than 500 in magnitude; velocityX -600 with
        // velocityY 100 passes.
        return Math.abs(velocityX) > Math.abs(velocityY)
                && Math.abs(velocityX) > 500;
      default:
        return Math.abs(velocityX) > Math.abs(velocityY)
                && Math.abs(velocityX) > 500;
    }
  }

  @Override
  public int getStartMargin(ViewGroup.MarginLayoutParams params) {
    switch (side) {
      case 0:
        return params.leftMargin;
      default:
        return params.rightMargin;
    }
  }

  @Override
  public float getFraction(int currentPosition) {
    switch (side) {
      case 0:
        float leftMinOffset = getMinOffset();
        // With behavior.l 300, o 20 and n 0, min is -320 and max is 20, so position -150 gives 170
        // / 340 = 0.5; min maps to 0 and max to 1.
        return (currentPosition - leftMinOffset) / (getMaxOffset() - leftMinOffset);
      default:
        float rightExpandedOffset = behavior.m;
        // Counts the distance from behavior.m toward getMaxOffset, so position behavior.m gives 0
        // and position getMaxOffset gives 1.
        return (rightExpandedOffset - currentPosition)
            / (rightExpandedOffset - getMaxOffset());
    }
  }
}
