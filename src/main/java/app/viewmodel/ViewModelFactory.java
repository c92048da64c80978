/*
 * Two factories behind one class, chosen by kind. Kind 0 treats arg as a ComponentHolder and
 * builds one view model per b call. It looks up a Provider by class name and a creation callback
 * in the extras, checks that the combination is allowed, creates the model and ties a Releaser to
 * it as a closeable. Any other kind treats arg as a MainActivity. It walks the activity's
 * application context to the Application and returns a HiltViewModelFactory over a ServiceFactory
 * for the app component and a CreationFactory from the extras.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.z0_2;

import com.alsalio.euria.MainActivity;

import app.main.AppComponent;
import app.main.ComponentModule;
import app.main.ComponentBuilder;
import app.main.ServiceFactory;


import creation.CreationFactory;

import entry.Components;

import entrypoint.HiltEntryPoint;
import entrypoint.HiltViewModelFactory;

import extras.CreationExtras;

import functions.Handler2;

import holder.ComponentHolder;

import io.sentry.hints.i_2;

import java.io.Closeable;
import java.util.Collections;

import providers.Provider;

public final class ViewModelFactory implements b1_2 {
    public final int kind;
    public final Object arg;

    public ViewModelFactory(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final z0_2 b(Class cls, CreationExtras creationExtras) {
        switch (this.kind) {
            case 0:
                {
                    // Created first so that its release method can be attached to the finished
                    // model as a closeable.
                    Releaser releaser = new Releaser();
                    ComponentHolder componentHolder = (ComponentHolder) this.arg;
                    t0_2.c(creationExtras);
                    AppComponent appComponent = (AppComponent) componentHolder.component;
                    ComponentBuilder componentBuilder = new ComponentBuilder();
                    componentBuilder.module = new ComponentModule(appComponent);
                    ComponentBuilder builder = (ComponentBuilder) (Component) Components.get(componentBuilder, Component.class);
                    builder.getClass();
                    // Only the name "app.main.MainViewModel" maps to a provider, the builder's
                    // module; for any other class name the provider is null.
                    Provider provider = (Provider) Collections.singletonMap("app.main.MainViewModel", builder.module).get(cls.getName());
                    i_2 callbackKey = DelegatingViewModelFactory.callbackKey;
                    // Read from the extras under DelegatingViewModelFactory's static key; it is
                    // null when the extras hold nothing under that key.
                    Handler2 callback = (Handler2) creationExtras.values.get(callbackKey);
                    ((ComponentBuilder) (Component) Components.get(componentBuilder, Component.class)).getClass();
                    Object assistedFactory = Collections.EMPTY_MAP.get(cls);
                    z0_2 viewModel;
                    // With no assisted factory, a callback in the extras is an error and a
                    // provider is required. For example, a class other than app.main.MainViewModel
                    // with no callback fails at the provider check.
                    if (assistedFactory == null) {
                        if (callback != null) {
                            throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                        }
                        if (provider == null) {
                            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        }
                        viewModel = (z0_2) provider.get();
                    } else {
                        // An assisted class must not also have a provider, and it needs a
                        // callback, which then builds the model from the assisted factory.
                        if (provider != null) {
                            throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                        }
                        if (callback == null) {
                            throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        }
                        viewModel = (z0_2) callback.invoke(assistedFactory);
                    }
                    // Wraps the Releaser's release as a Closeable so that it is tied to the view
                    // model.
                    Closeable closeable = releaser::release;
                    // A null model from the provider or the callback throws NullPointerException
                    // here, before any closeable is registered.
                    viewModel.getClass();
                    // Closes at once when the view model is already cleared, else registers for later.
                    viewModel.addCloseable(closeable);
                    return viewModel;
                }
            default:
                {
                    CreationFactory creationFactory = new CreationFactory(creationExtras, (byte) 0);
                    Context applicationContext = ((MainActivity) this.arg).getApplicationContext();
                    Application application;
                    // Example: an application context that is a ContextWrapper around the
                    // Application is unwrapped in one pass. A context that is neither fails with
                    // IllegalStateException naming the original context.
                    if (applicationContext instanceof Application) {
                        application = (Application) applicationContext;
                    } else {
                        // Unwraps context wrappers until the Application is reached.
                        Context context = applicationContext;
                        do {
                            if (!(context instanceof ContextWrapper)) {
                                throw new IllegalStateException("Could not find an Application in the given context: " + applicationContext);
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        } while (!(context instanceof Application));
                        application = (Application) context;
                    }
                    // Takes the app component from the Application's HiltEntryPoint; the returned
                    // factory reaches it through the ServiceFactory.
                    AppComponent appComponent = ((AppComponent) (HiltEntryPoint) Components.get(application, HiltEntryPoint.class)).appComponent;
                    ServiceFactory serviceFactory = new ServiceFactory(appComponent);
                    return new HiltViewModelFactory(serviceFactory, creationFactory);
                }
        }
    }
}
