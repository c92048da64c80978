package binding;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RememberedCoroutineScope;
import androidx.compose.runtime.internal.PlatformOptimizedCancellationException;
import androidx.compose.runtime.tooling.ComposeStackTrace;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import kotlin.coroutines.CoroutineContext;

/** Library members that the first commit's copies of compose runtime code reach and the library keeps non-public. */
public final class LibraryCopiesAccess {
    private LibraryCopiesAccess() {
    }

    /** The key of compose runtime's CompositionErrorContextImpl (its Key object; the argument is R8's kind, unused). */
    public static CompositionErrorContextImpl.Key errorContextKey(int kind) {
        return CompositionErrorContextImpl.Key;
    }

    /** The context that RememberedCoroutineScope stores when it is completed before its first use (the package-private
     *  CancelledCoroutineContext object). */
    public static CoroutineContext.Element cancelledContext() {
        return (CoroutineContext.Element) RememberedCoroutineScope.CancelledCoroutineContext;
    }

    /** A new ForgottenCoroutineScopeException ("rememberCoroutineScope left the composition"), which compose keeps
     *  package-private; the argument is R8's kind, unused. */
    public static PlatformOptimizedCancellationException forgottenScopeException(int kind) {
        return (PlatformOptimizedCancellationException) Methods.construct(
                "androidx.compose.runtime.ForgottenCoroutineScopeException", new Class<?>[0]);
    }

    /** The composition stack trace of value as the error context's composer (its private composer) gives it. */
    public static ComposeStackTrace stackTraceForValue(Object context, Object value) {
        ComposerImpl composer = (ComposerImpl) Fields.read(CompositionErrorContextImpl.class, "composer", context);
        return composer.stackTraceForValue$runtime(value);
    }
}
