/*
 * Holds two lazily built values: a factory that wraps the given action, and defaults made by a
 * TaskDispatcher bound to this locator.
 */
package app.signature;

import core.Lazy;

import functions.Action;

import drag.DragCallback;

import app.accounts.ActionWrapper;

import http2.TaskDispatcher;

public final class ServiceLocator {
    public final Lazy lazyDefaults;
    public final Lazy lazyFactory;

    public ServiceLocator(Action action) {
        this.lazyFactory = DragCallback.lazy(new ActionWrapper(12, action));
        // Built after lazyFactory and handed this, so lazyFactory is already assigned when the
        // dispatcher gets the locator.
        this.lazyDefaults = DragCallback.lazy(new TaskDispatcher(16, this));
    }
}
