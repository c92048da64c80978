package httpclient;

import io.ktor.client.plugins.HttpPlainTextConfig;
import io.ktor.client.plugins.HttpRedirectConfig;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.request.HttpRequestBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The hook handlers of Ktor's client plugins (ktor-client-core 3.2.3), made for a plugin body that installs them
 * with ClientPluginBuilder.on. Ktor declares these handler classes package-private, so they are built through
 * their declared constructors. tools/binding.map binds the handler names of work.SwitchLambda to these methods;
 * kind is the variant that the merged handler name stood for. Also the readers of plugin configs whose collections
 * the plugin bodies take as the concrete classes Ktor makes. ContentNegotiation (ktor-client-content-negotiation)
 * is reached by name too, so that this class compiles without that module.
 */
public final class PluginLambdas {
    private static final String PLUGINS = "io.ktor.client.plugins.";

    private PluginLambdas() {
    }

    /** HttpCallValidator's Send handler: runs the response validators on each call. */
    public static SuspendLambda validateResponses(List validators, Continuation completion, int kind) {
        return make("HttpCallValidatorKt$HttpCallValidator$2$2", new Class[] {List.class, Continuation.class},
                validators, completion);
    }

    /** HttpRequestLifecycle's SetupRequestContext handler: ties the request's job to the client's. */
    public static SuspendLambda requestLifecycle(ClientPluginBuilder builder, Continuation completion, int kind) {
        return make("HttpRequestLifecycleKt$HttpRequestLifecycle$1$1",
                new Class[] {ClientPluginBuilder.class, Continuation.class}, builder, completion);
    }

    /** HttpCallValidator's RequestError (kind 0) or ReceiveError (kind 1) handler: runs the exception handlers. */
    public static SuspendLambda handleExceptions(List handlers, Continuation completion, int kind) {
        return make(kind == 0 ? "HttpCallValidatorKt$HttpCallValidator$2$3" : "HttpCallValidatorKt$HttpCallValidator$2$4",
                new Class[] {List.class, Continuation.class}, handlers, completion);
    }

    /** HttpPlainText's RenderRequestHook handler: sets Accept-Charset and encodes text bodies. */
    public static SuspendLambda renderText(String acceptCharset, Charset requestCharset, Continuation completion,
            int kind) {
        return make("HttpPlainTextKt$HttpPlainText$2$1", new Class[] {String.class, Charset.class, Continuation.class},
                acceptCharset, requestCharset, completion);
    }

    /** HttpPlainText's TransformResponseBodyHook handler: reads String bodies with the fallback charset. */
    public static SuspendLambda readText(Charset fallback, Continuation completion) {
        return make("HttpPlainTextKt$HttpPlainText$2$2", new Class[] {Charset.class, Continuation.class}, fallback,
                completion);
    }

    /** HttpRequestRetry's Send handler: sends the request again while the predicates allow it. */
    public static SuspendLambda retrySend(Function3 shouldRetry, Function3 shouldRetryOnException, int maxRetries,
            Function2 delayMillis, Function2 modifyRequest, ClientPluginBuilder builder, Function2 delay,
            Continuation completion) {
        return make("HttpRequestRetryKt$HttpRequestRetry$2$1", new Class[] {Function3.class, Function3.class, int.class,
                Function2.class, Function2.class, ClientPluginBuilder.class, Function2.class, Continuation.class},
                shouldRetry, shouldRetryOnException, maxRetries, delayMillis, modifyRequest, builder, delay, completion);
    }

    /** HttpRequestRetry's onRequest handler, which ktor-client-core 3.2.3 does not have (its retry plugin has one hook). */
    public static SuspendLambda retryRequest(int maxRetries, Continuation completion) {
        throw new UnsupportedOperationException("HttpRequestRetry has no onRequest handler in ktor-client-core 3.2.3");
    }

    /** HttpTimeout's Send handler: applies the three timeouts to each request. */
    public static SuspendLambda applyTimeouts(Long requestTimeoutMillis, Long connectTimeoutMillis,
            Long socketTimeoutMillis, Continuation completion) {
        return make("HttpTimeoutKt$HttpTimeout$3$1", new Class[] {Long.class, Long.class, Long.class, Continuation.class},
                requestTimeoutMillis, connectTimeoutMillis, socketTimeoutMillis, completion);
    }

    /** BodyProgress's AfterRenderHook handler (upload progress). */
    public static SuspendLambda uploadProgress(int arity, Continuation completion) {
        return make("BodyProgressKt$BodyProgress$1$1", new Class[] {Continuation.class}, completion);
    }

    /** BodyProgress's AfterReceiveHook handler (download progress). */
    public static SuspendLambda downloadProgress(int arity, Continuation completion, int kind) {
        return make("BodyProgressKt$BodyProgress$1$2", new Class[] {Continuation.class}, completion);
    }

    /** Ktor's default response validation: throws for 3xx, 4xx and 5xx responses when expectSuccess is on. */
    public static SuspendLambda defaultValidation(int arity, Continuation completion) {
        return make("DefaultResponseValidationKt$addDefaultResponseValidation$1$1", new Class[] {Continuation.class},
                completion);
    }

    /** SaveBody's response interceptor: saves the body of each non-streaming response in memory. */
    public static SuspendLambda saveBody(int arity, Continuation completion) {
        return make("DoubleReceivePluginKt$SaveBody$1$1", new Class[] {Continuation.class}, completion);
    }

    /** HttpRedirect's Send handler: follows redirects as the plugin's config says. */
    public static SuspendLambda followRedirects(ClientPluginBuilder builder, Continuation completion, int kind) {
        HttpRedirectConfig config = (HttpRedirectConfig) builder.getPluginConfig();
        return make("HttpRedirectKt$HttpRedirect$2$1",
                new Class[] {boolean.class, boolean.class, ClientPluginBuilder.class, Continuation.class},
                config.getCheckHttpMethod(), config.getAllowHttpsDowngrade(), builder, completion);
    }

    /** ContentNegotiation's TransformResponseBodyHook handler: decodes bodies with the registered converters. */
    public static SuspendLambda decodeBodies(List registrations, Set ignoredTypes, ClientPluginBuilder builder,
            Continuation completion) {
        return make("contentnegotiation.ContentNegotiationKt$ContentNegotiation$2$2",
                new Class[] {Set.class, List.class, ClientPluginBuilder.class, Continuation.class}, ignoredTypes,
                registrations, builder, completion);
    }

    /** The converter registrations of a ContentNegotiationConfig (an ArrayList, as Ktor makes it). */
    public static ArrayList registrations(Object contentNegotiationConfig) {
        return (ArrayList) call(contentNegotiationConfig, "getRegistrations$ktor_client_content_negotiation");
    }

    /** The types a ContentNegotiationConfig leaves to other plugins. */
    public static Set ignoredTypes(Object contentNegotiationConfig) {
        return (Set) call(contentNegotiationConfig, "getIgnoredTypes$ktor_client_content_negotiation");
    }

    /** ContentNegotiation's request conversion: the body serialized by the first converter that accepts it. */
    public static Object convertRequest(List registrations, Set ignoredTypes, ClientPluginBuilder builder,
            HttpRequestBuilder request, Object body, Continuation completion) {
        try {
            Method convert = Class.forName(PLUGINS + "contentnegotiation.ContentNegotiationKt").getMethod(
                    "access$ContentNegotiation$lambda$16$convertRequest", List.class, Set.class,
                    ClientPluginBuilder.class, HttpRequestBuilder.class, Object.class, Continuation.class);
            return convert.invoke(null, registrations, ignoredTypes, builder, request, body, completion);
        } catch (InvocationTargetException e) {
            throw PluginLambdas.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Ktor's ContentNegotiation not found", e);
        }
    }

    /** HttpPlainText's quality per charset (a LinkedHashMap, as Ktor makes it). */
    public static LinkedHashMap charsetQualities(HttpPlainTextConfig config) {
        return (LinkedHashMap) config.getCharsetQuality$ktor_client_core();
    }

    /** HttpPlainText's charsets without a quality (a LinkedHashSet, as Ktor makes it). */
    public static LinkedHashSet charsets(HttpPlainTextConfig config) {
        return (LinkedHashSet) config.getCharsets$ktor_client_core();
    }

    /** Throws a checked or unchecked throwable unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    private static Object call(Object target, String getter) {
        try {
            return target.getClass().getMethod(getter).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getter + " not found on " + target.getClass().getName(), e);
        }
    }

    private static SuspendLambda make(String name, Class[] types, Object... args) {
        try {
            Constructor<?> constructor = Class.forName(PLUGINS + name).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return (SuspendLambda) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Ktor handler " + name + " not found", e);
        }
    }
}
