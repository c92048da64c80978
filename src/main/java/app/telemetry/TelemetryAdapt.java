package app.telemetry;

import io.sentry.ILogger;
import io.sentry.IScope;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.cache.tape.ObjectQueue;
import io.sentry.util.LoadClass;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;

/**
 * Statics for the library members that MultiTypeHandler reaches under R8 shapes the mapping can't
 * express (constructors with R8's kind tag, private state). The members that only the Sentry SDK
 * itself can run throw UnsupportedOperationException naming the SDK member.
 */
public final class TelemetryAdapt {
    private TelemetryAdapt() {
    }

    /** PropagationContext's no-argument constructor (the int is R8's class tag). */
    public static PropagationContext newPropagationContext(int kind) {
        return new PropagationContext();
    }

    /** LoadClass.isClassAvailable on a fresh LoadClass, which holds no state. */
    public static boolean isClassAvailable(String className, ILogger logger) {
        return new LoadClass().isClassAvailable(className, logger);
    }

    /** A Runnable that invokes the task (the runInBackground wrapper of Sentry replay's persisted properties). */
    public static Runnable backgroundTask(int kind, Function0 task) {
        return () -> task.invoke();
    }

    /**
     * The withTransaction callbacks of ActivityLifecycleIntegration.applyScope (kind 3) and
     * SentryGestureListener.clearScope (kind 8): private lambdas of the SDK.
     */
    public static Scope.IWithTransaction transactionCallback(int kind, Object target, IScope scope) {
        throw new UnsupportedOperationException("Sentry's transaction callback " + kind + " runs only inside the SDK");
    }

    /** PersistingScopeObserver's breadcrumb converter: a package-private class of the SDK. */
    public static ObjectQueue.Converter breadcrumbConverter(int kind, PersistingScopeObserver observer) {
        throw new UnsupportedOperationException("PersistingScopeObserver's breadcrumb converter runs only inside the SDK");
    }

    /** The persisting task of Sentry replay's screenAtStart property: a local class of BaseCaptureStrategy. */
    public static Function0 screenChangeTask(Object previous, String value, String propertyName, int kind) {
        throw new UnsupportedOperationException("Sentry replay's property task runs only inside the SDK");
    }

    /** The value held by one of Sentry replay's persisted properties (its AtomicReference field "value"). */
    public static AtomicReference propertyValue(ReadWriteProperty property) {
        return (AtomicReference) field(property, "value");
    }

    /** The capture strategy that owns one of Sentry replay's persisted properties. */
    public static io.sentry.android.replay.capture.BaseCaptureStrategy propertyOwner(ReadWriteProperty property) {
        return (io.sentry.android.replay.capture.BaseCaptureStrategy) field(property, "this$0");
    }

    /** The name under which one of Sentry replay's persisted properties is stored. */
    public static String propertyName(ReadWriteProperty property) {
        return (String) field(property, "$propertyName");
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
