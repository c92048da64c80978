/*
 * Holds one lazy value built by LazyInitializer(1) with LazyThreadSafetyMode.NONE, which adds no
 * locking.
 */
package app.lazy;

import app.init.LazyInitializer;

import jd.LazyThreadSafetyMode;

import z5.s_2;

public abstract class LazyValues {
    public static final Object value = s_2.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(1));
}
