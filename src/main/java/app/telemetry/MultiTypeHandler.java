/*
 * Adapts a single payload object to many callback interfaces, so one class can act as a result
 * callback, scope callback, insets listener, cancel listener and instance factory. The kind chosen
 * at construction decides how the methods that switch on it cast and use the payload. Methods that
 * do not switch, such as accept, b, removeFromRegistry, f and onCancel, cast the payload to one
 * fixed type whatever the kind. A caller must therefore pair each kind with a payload of the
 * matching type and call only the methods that kind supports, or a ClassCastException follows.
 */
package app.telemetry;

import android.view.View;
import android.webkit.WebView;

import app.cache.ScopeLambda;

import r0.t0_2;

import app.session.SafeAreaInsetsController;

import app.webviewlogin.ActivityWebViewLoginBinding;

import collections.CollectionHelpers;

import commands.Command;

import container.CancelableTask;
import container.ComposeContainer;

import functions.Block;
import functions.Handler2;

import graphics.Insets;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.a7_2;
import io.sentry.android.core.j0_2;
import io.sentry.android.core.l0;
import io.sentry.android.core.q0_2;
import io.sentry.android.core.r0_2;
import io.sentry.android.core.x_2;
import io.sentry.android.replay.capture.o_2;
import io.sentry.c1_2;
import io.sentry.cache.f2_2;
import io.sentry.m6_2;
import io.sentry.n1_2;
import io.sentry.n6_2;
import io.sentry.p6_2;
import io.sentry.q6_2;
import io.sentry.s6_2;
import io.sentry.t3_2;
import io.sentry.y3_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.ListIterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import os.CancelListener;

import probing.ClassProbe;

import reflect.PropertyRef;

import reflection.ConstructorSupport;

import reflectutil.InstanceAllocator;
import reflectutil.InstanceFactory;

import result.ResultCallback;

import settings.ReflectionConfig;

import snapshots.SnapshotRegistry;

import support.Intrinsics;

import tasks.RunnableAdapter;

import text.Indentation;
import text.StringHelpers;

import unnamed.StringUtils;

import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsState;

public final class MultiTypeHandler implements ResultCallback, s6_2, y3_2, io.sentry.util.runtime.a_2, io.sentry.util.e_2, t3_2, InsetsListener, CancelListener, InstanceFactory {
    /**
     * Picks the branch in methods that switch on it: 5 and 9 through 13 in c, 15 and 16 in g, 19
     * in onApplyWindowInsets, 6 and 7 in run and 23 in createInstance, with any other value
     * falling to each method's default branch.
     */
    public final int kind;
    /**
     * The object the handler acts on; its expected type depends on the kind and on which method is
     * called.
     */
    public final Object payload;

    public MultiTypeHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Reads the holder's current value on every call and invokes it with the result, so a replaced
     * handler takes effect for later results without registering again.
     */
    @Override
    public void accept(Object obj) {
        ((Handler2) ((t0_2) payload).getValue()).invoke(obj);
    }

    /**
     * The span is first handed to tracer.q when that is set. When tracer.r.g is set, tracer.o runs
     * unless r.f is on and some child is still pending; when r.g is unset, tracer.u is called with
     * status.b, but only if status.a holds.
     */
    @Override
    public void b(q6_2 span) {
        n6_2 tracer = (n6_2) payload;
        io.sentry.l_2 collector = tracer.q;
        if (collector != null) {
            collector.d(span);
        }
        m6_2 status = tracer.f;
        a7_2 options = tracer.r;
        if (options.g != null) {
            if (options.f) {
                // Any unfinished child keeps it open.
                ListIterator iterator = tracer.c.listIterator();
                while (iterator.hasNext()) {
                    q6_2 child = (q6_2) iterator.next();
                    // A child counts as pending only when g is false and b is null; a single such
                    // child returns early and skips tracer.o.
                    if (!child.g && child.b == null) {
                        return;
                    }
                }
            }
            // Reached when r.f is off or every child in tracer.c has g set or a non-null b.
            tracer.o();
            return;
        }
        if (status.a) {
            tracer.u(status.b, null);
        }
    }

    /**
     * Each branch reacts to the given scope according to kind; kinds 12 and onward reject a null
     * scope through the parameter check.
     */
    @Override
    public void c(c1_2 scope) {
        switch (this.kind) {
            case 5: {
                n1_2 target = (n1_2) this.payload;
                // Kinds 5 and 11 differ only in payload type and in the ScopeLambda kind (3 or 8);
                // both pass the payload and the scope to scope.B.
                scope.B(new ScopeLambda(3, target, scope));
                return;
            }
            case 10: {
                // The flag is set once scope.G returns an entry whose date i is non-null, and this
                // branch never clears it, so a later call without a date leaves it true.
                AtomicBoolean flag = (AtomicBoolean) this.payload;
                p6_2 entry = scope.G();
                if (entry != null) {
                    Date date = entry.i;
                    if ((date == null ? null : (Date) date.clone()) != null) {
                        flag.set(true);
                    }
                }
                return;
            }
            case 9: {
                AtomicLong timestamp = ((r0_2) this.payload).i;
                // Only the first date seen is recorded: a nonzero timestamp skips the lookup, so
                // later entries never overwrite it. The stored value is the date in epoch
                // milliseconds.
                if (timestamp.get() == 0) {
                    p6_2 entry = scope.G();
                    if (entry != null) {
                        Date date = entry.i;
                        if ((date == null ? null : (Date) date.clone()) != null) {
                            timestamp.set((date != null ? (Date) date.clone() : null).getTime());
                        }
                    }
                }
                return;
            }
            case 11: {
                io.sentry.android.core.internal.gestures.f_2 target = (io.sentry.android.core.internal.gestures.f_2) this.payload;
                scope.B(new ScopeLambda(8, target, scope));
                return;
            }
            case 12: {
                ComposeContainer composeContainer = (ComposeContainer) this.payload;
                Intrinsics.checkNotNullParameter(scope, "it");
                // getCanonicalName returns null for local and anonymous classes, so the simple
                // name is used for those; the chosen name is passed to scope.O.
                String canonicalName = composeContainer.getClass().getCanonicalName();
                if (canonicalName == null) {
                    canonicalName = composeContainer.getClass().getSimpleName();
                }
                scope.O(canonicalName);
                return;
            }
            case 13: {
                io.sentry.android.replay.capture.c_2 strategy = (io.sentry.android.replay.capture.f_2) this.payload;
                Intrinsics.checkNotNullParameter(scope, "it");
                scope.r(strategy.h());
                return;
            }
            default: {
                // Does what kind 13 does, then records the screen from scope.A, cut after its last
                // dot, in delegate.a, and only on a change builds a task from the previous and the
                // new name.
                io.sentry.android.replay.capture.c_2 strategy = (o_2) this.payload;
                Intrinsics.checkNotNullParameter(scope, "it");
                scope.r(strategy.h());

                String screen = scope.A();
                String screenName = screen != null ? StringHelpers.substringAfterLast('.', screen, screen) : null;
                io.sentry.android.replay.capture.b_2 delegate = strategy.l;
                PropertyRef property = io.sentry.android.replay.capture.c_2.q[2];
                delegate.getClass();
                Intrinsics.checkNotNullParameter(property, "property");
                // getAndSet swaps in the new name and returns the old one in one atomic step, so
                // the change check compares against exactly the value it replaced, even with
                // concurrent callers.
                Object previous = delegate.a.getAndSet(screenName);
                // Equal names, including both being null, end here with no task built.
                if (!Intrinsics.areEqual(previous, screenName)) {
                    io.sentry.android.replay.capture.a_2 task = new io.sentry.android.replay.capture.a_2(previous, screenName, delegate.c, 3);
                    io.sentry.android.replay.capture.c_2 owner = delegate.b;
                    SentryOptions options = owner.a;
                    // On the main thread the task is submitted to the owner's executor so it runs
                    // off that thread; on any other thread it runs inline, and a Throwable it
                    // throws is logged at ERROR instead of propagating.
                    if (options.getThreadChecker().isMainThread()) {
                        RunnableAdapter runnable = new RunnableAdapter(13, task);
                        ((ScheduledExecutorService) owner.e.getValue()).submit(new io.sentry.android.replay.util.d_2(runnable, "CaptureStrategy.runInBackground"));
                        return;
                    }
                    try {
                        task.generate();
                    } catch (Throwable th) {
                        options.getLogger().log(SentryLevel.ERROR, "Failed to execute task CaptureStrategy.runInBackground", th);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Under the registry lock, builds a new list without the payload block and assigns it to
     * SnapshotRegistry.observers instead of changing the old collection, so anyone holding the
     * previous list still sees it unchanged. Later duplicates of the block stay, and with no match
     * the new list holds the same elements.
     */
    public void removeFromRegistry() {
        Block block = (Block) payload;
        synchronized (SnapshotRegistry.lock) {
            Object observers = SnapshotRegistry.observers;
            Intrinsics.checkNotNullParameter(observers, "<this>");
            ArrayList list = new ArrayList(CollectionHelpers.collectionSizeOrDefault((Iterable) observers, 10));
            // Only the first matching entry is dropped.
            boolean removed = false;
            for (Object observer : (Iterable) observers) {
                boolean keep = true;
                if (!removed && Intrinsics.areEqual(observer, block)) {
                    keep = false;
                    removed = true;
                }
                if (keep) {
                    list.add(observer);
                }
            }
            SnapshotRegistry.observers = list;
        }
    }

    @Override
    public Object createInstance() {
        switch (this.kind) {
            case 23:
                Constructor<?> constructor = (Constructor) payload;
                // InstantiationException is kept as the cause, while InvocationTargetException is
                // unwrapped so the cause is the exception the constructor itself threw.
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ConstructorSupport.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ConstructorSupport.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    ReflectionConfig config = ConstructorSupport.config;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            default:
                Class<?> cls = (Class) payload;
                try {
                    // Any exception from the allocator is wrapped in a RuntimeException whose
                    // message names the class.
                    return InstanceAllocator.allocator.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    /**
     * The received command is ignored; a new Command(12) is posted to the payload's D each time.
     */
    @Override
    public void f(Command command) {
        ((c1_2) payload).D(new Command(12));
    }

    @Override
    public Object g() {
        // Kind 15 returns the serializer from the payload's options, kind 16 builds a breadcrumb
        // queue, and any other kind returns ClassProbe.check for the named class with the payload
        // as logger.
        switch (this.kind) {
            case 15:
                return ((io.sentry.cache.c_2) payload).i.getSerializer();
            case 16: {
                io.sentry.cache.g_2 observer = (io.sentry.cache.g_2) payload;
                SentryOptions options = observer.a;
                File cacheDir = io.sentry.cache.a_2.b(options, ".scope-cache");
                // Without a cache directory it logs at INFO and returns a new b_2 instead of
                // throwing.
                if (cacheDir == null) {
                    options.getLogger().log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache");
                    return new io.sentry.cache.tape.b_2();
                }
                File file = new File(cacheDir, "breadcrumbs.json");
                io.sentry.cache.tape.i_2 fileQueue;
                try {
                    // The maximum breadcrumb count from the options is passed to the queue along
                    // with the file.
                    int maxBreadcrumbs = options.getMaxBreadcrumbs();
                    RandomAccessFile randomAccessFile = io.sentry.cache.tape.i_2.r(file);
                    try {
                        fileQueue = new io.sentry.cache.tape.i_2(file, randomAccessFile, maxBreadcrumbs);
                    } catch (Throwable th) {
                        // If building the queue throws, the file opened just before is closed
                        // before rethrowing so its handle is not left open; an IOException then
                        // reaches the retry below.
                        randomAccessFile.close();
                        throw th;
                    }
                } catch (IOException unused) {
                    // Delete the file and try once more.
                    try {
                        // The retry discards whatever the file held; if the second attempt also
                        // fails with an IOException, it is logged at ERROR and a new b_2 is
                        // returned.
                        file.delete();
                        int maxBreadcrumbs = options.getMaxBreadcrumbs();
                        RandomAccessFile randomAccessFile = io.sentry.cache.tape.i_2.r(file);
                        try {
                            fileQueue = new io.sentry.cache.tape.i_2(file, randomAccessFile, maxBreadcrumbs);
                        } catch (Throwable th) {
                            randomAccessFile.close();
                            throw th;
                        }
                    } catch (IOException e) {
                        options.getLogger().log(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e);
                        return new io.sentry.cache.tape.b_2();
                    }
                }
                return new io.sentry.cache.tape.e_2(fileQueue, new f2_2(4, observer));
            }
            default:
                return ClassProbe.check("androidx.core.app.FrameMetricsAggregator", (ILogger) payload);
        }
    }

    @Override
    public void onCancel() {
        // The kind is not consulted; the payload is always treated as a cancelable task.
        CancelableTask task = (CancelableTask) payload;
        Intrinsics.checkNotNullParameter(task, "this$0");
        task.cancel();
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        switch (this.kind) {
            case 19: {
                ActivityWebViewLoginBinding binding = (ActivityWebViewLoginBinding) payload;
                Intrinsics.checkNotNullParameter(view, "view");
                // The top inset for mask 519 pads the app bar, and the left, right and bottom
                // insets pad the root view, each call keeping the other existing padding values.
                Insets systemInsets = insets.impl.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
                View header = binding.appBarLayout;
                int top = systemInsets.top;
                header.setPadding(header.getPaddingLeft(), top, header.getPaddingRight(), header.getPaddingBottom());
                view.setPadding(systemInsets.left, view.getPaddingTop(), systemInsets.right, systemInsets.bottom);
                return WindowInsetsState.CONSUMED;
            }
            default: {
                WebView webView = (WebView) payload;
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                InsetsImpl impl = insets.impl;
                Insets keyboardInsets = impl.getInsets(8);
                Intrinsics.checkNotNullExpressionValue(keyboardInsets, "getInsets(...)");
                // While the keyboard is open its height replaces the system bottom inset as the
                // safe-area bottom: keyboard 800 and system bottom 48 give 800, and keyboard 0
                // gives 48. The viewport height is the WebView height minus the keyboard, so 2000
                // - 800 = 1200, all converted by toDp.
                int keyboardHeight = keyboardInsets.bottom;
                Insets systemInsets = impl.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
                String safeAreaBottom = SafeAreaInsetsController.toDp(webView, keyboardHeight > 0 ? keyboardHeight : systemInsets.bottom);
                String screenHeight = SafeAreaInsetsController.toDp(webView, webView.getHeight());
                String viewportHeight = SafeAreaInsetsController.toDp(webView, webView.getHeight() - keyboardHeight);
                String keyboard = SafeAreaInsetsController.toDp(webView, keyboardHeight);
                // Exposes the measured heights to the page as CSS variables.
                webView.evaluateJavascript(Indentation.trimIndent(StringUtils.newBuilder("\n            document.documentElement.style.setProperty('--android-screen-height', '", screenHeight, "px');\n            document.documentElement.style.setProperty('--android-viewport-height', '", viewportHeight, "px');\n            document.documentElement.style.setProperty('--android-keyboard-height', '")
                        .append(keyboard)
                        .append("px');\n            document.documentElement.style.setProperty('--android-safe-area-inset-bottom', '")
                        .append(safeAreaBottom).append("px');\n            ").toString()), null);
                // Unlike the login branch, this one returns the insets unchanged rather than
                // CONSUMED.
                return insets;
            }
        }
    }

    @Override
    public Object run() {
        // Kinds 6, 7 and the default differ only in which payload type and field they pass to
        // q0_2.a.
        switch (this.kind) {
            case 6:
                return q0_2.a(((x_2) payload).i);
            case 7:
                return q0_2.a(((j0_2) payload).i);
            default:
                return q0_2.a(((l0) payload).a_3);
        }
    }

    // The second argument is not stored.
    public MultiTypeHandler(int kind, Object ignored, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
