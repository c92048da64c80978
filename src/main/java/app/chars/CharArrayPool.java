/*
 * Non-pooling object pool: every borrow allocates a new 2048-char array, recycle only rejects
 * null, and dispose does nothing.
 */
package app.chars;

import id.ObjectPool;

import zd.Intrinsics;

public final class CharArrayPool implements ObjectPool {
    @Override
    public final Object borrow() {
        return new char[2048];
    }

    @Override
    public final void recycle(Object instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
    }

    @Override
    public final void dispose() {
    }
}
