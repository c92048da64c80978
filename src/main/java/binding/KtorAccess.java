package binding;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpSend;
import io.ktor.http.CodecsKt;
import io.ktor.util.pipeline.PipelinePhase;
import io.ktor.utils.io.pool.DefaultPool;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;

/**
 * Ktor members that the first commit's copies of Ktor code reach and Ktor keeps private: the URL codec's byte sets
 * and percent encoder, HttpSend's interceptor list, the pipeline interceptors of the plugin API's hooks, and CIO's
 * char-array pool.
 */
public final class KtorAccess {
    private static final String HOOKS = "io.ktor.client.plugins.api.";

    private KtorAccess() {
    }

    /** The bytes a URL parameter keeps as they are (CodecsKt.URL_ALPHABET). */
    public static Set<?> urlAlphabet() {
        return (Set<?>) Fields.read(CodecsKt.class, "URL_ALPHABET", null);
    }

    /** The symbols "-._~" a URL parameter keeps as they are (CodecsKt.SPECIAL_SYMBOLS). */
    public static List<?> specialSymbols() {
        return (List<?>) Fields.read(CodecsKt.class, "SPECIAL_SYMBOLS", null);
    }

    /** One byte as "%XX" (CodecsKt.percentEncode(byte)). */
    public static String percentEncode(byte b) {
        return (String) Methods.call(CodecsKt.class, "percentEncode", new Class<?>[] {byte.class}, null, b);
    }

    /** HttpSend's list of send interceptors. */
    public static List<Object> interceptors(HttpSend plugin) {
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) Fields.read(HttpSend.class, "interceptors", plugin);
        return list;
    }

    /** A phase of a pipeline; the tag tells nothing more than the name. */
    public static PipelinePhase phase(String name, int tag) {
        return new PipelinePhase(name);
    }

    /** The KType of a class with type arguments, as Reflection.typeOf(Class, KTypeProjection...) makes it. */
    public static TypeReference createType(KClass<?> classifier, List arguments) {
        return (TypeReference) new ReflectionFactory().typeOf(classifier, arguments, false);
    }

    /** The request-pipeline interceptor of a hook by kind: 3 RequestHook, 4 SetupRequest, 5 TransformRequestBodyHook. */
    public static Function3 requestHookHandler(Object handler, Continuation completion, int kind) {
        String hook = kind == 3 ? "RequestHook" : kind == 4 ? "SetupRequest" : "TransformRequestBodyHook";
        return make(hook, handler, completion);
    }

    /** The response-pipeline interceptor of TransformResponseBodyHook. */
    public static Function3 responseHookHandler(Object handler, Continuation completion, int kind) {
        return make("TransformResponseBodyHook", handler, completion);
    }

    /** The HttpSend interceptor of the Send hook: the handler gets a Send.Sender with the client's context. */
    public static Function3 sendInterceptor(Function3 handler, HttpClient client, Continuation completion) {
        return make("Send", handler, client, completion);
    }

    /** Builds the hook's own interceptor class (package-private in Ktor) through its only constructor. */
    private static Function3 make(String hook, Object... args) {
        try {
            Constructor<?> c = Class.forName(HOOKS + hook + "$install$1").getDeclaredConstructors()[0];
            c.setAccessible(true);
            return (Function3) c.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(hook + " handler", e);
        }
    }

    /**
     * Ktor CIO's pool of 2048-char arrays (kind 3 of the merged pool class; the pool's capacity, 4096, is its own),
     * an anonymous class with a package-private constructor.
     */
    public static DefaultPool<?> charArrayPool(int capacity, int kind) {
        if (kind != 3 || capacity != 4096) throw new IllegalArgumentException("pool kind " + kind + ", capacity " + capacity);
        return (DefaultPool<?>) Methods.construct("io.ktor.http.cio.internals.CharArrayPoolKt$CharArrayPool$2", new Class<?>[0]);
    }
}
