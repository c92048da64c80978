/*
 * Routes view-model creation by class. Classes listed in assistedClasses go to a kind-0
 * ViewModelFactory built over the component holder, and all other classes pass to the wrapped
 * delegate. The one-argument a serves only unlisted classes. For listed classes it throws
 * UnsupportedOperationException, because they must come through b, which takes CreationExtras.
 * callbackKey is the static key that ViewModelFactory uses to find a creation callback in the
 * extras.
 */
package app.viewmodel;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.z0_2;

import extras.CreationExtras;

import holder.ComponentHolder;

import io.sentry.hints.i_2;

import providers.ViewModelMap;

public final class DelegatingViewModelFactory implements b1_2 {
    public static final i_2 callbackKey = new i_2();
    public final ViewModelMap assistedClasses;
    public final ViewModelFactory assistedFactory;
    public final b1_2 delegate;

    public DelegatingViewModelFactory(ViewModelMap viewModelMap, b1_2 delegate, ComponentHolder componentHolder) {
        this.assistedClasses = viewModelMap;
        this.delegate = delegate;
        this.assistedFactory = new ViewModelFactory(0, componentHolder);
    }

    @Override
    public final z0_2 a(Class cls) {
        if (this.assistedClasses.containsKey(cls)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.delegate.a(cls);
    }

    @Override
    public final z0_2 b(Class cls, CreationExtras creationExtras) {
        if (this.assistedClasses.containsKey(cls)) {
            return this.assistedFactory.b(cls, creationExtras);
        }
        return this.delegate.b(cls, creationExtras);
    }
}
