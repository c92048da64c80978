/*
 * Pairs window bounds with a display density as a value. Two instances are equal only when both
 * fields match, and the secondary constructor wraps an android Rect in WindowBounds.
 */
package compat

import android.graphics.Rect
import core.WindowBounds

@Suppress("MemberVisibilityCanBePrivate", "unused", "MissingVisibilityInPublicApi")
class WindowMetrics(val bounds: WindowBounds, val density: Float) {

    constructor(rect: Rect, density: Float) : this(WindowBounds(rect), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int = 31 * bounds.hashCode() + density.hashCode()

    override fun toString(): String = "WindowMetrics(_bounds=$bounds, density=$density)"
}
