package app.net.http;

import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpHeaders;
import io.ktor.util.CoroutinesUtilsKt;

import java.util.Collections;
import java.util.List;

import kotlin.collections.builders.MapBuilder;

import kotlinx.coroutines.CoroutineExceptionHandler;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal._UtilCommonKt;

/**
 * Statics that tools/map/http.map binds obfuscated library members to, where the real member is private or
 * takes another shape.
 */
public final class HttpAdapt {
    private HttpAdapt() {
    }

    /** The request with an {@code Authorization: Bearer <token>} header. */
    public static Request withBearer(Request request, String token) {
        return request.newBuilder().header("Authorization", "Bearer " + token).build();
    }

    /** Closes a response, ignoring checked failures (OkHttp's closeQuietly). */
    public static void closeQuietly(Response response) {
        _UtilCommonKt.closeQuietly(response);
    }

    /** Checks a header value as HeadersBuilder.validateValue does. */
    public static void validateHeaderValue(HeadersBuilder builder, String value) {
        HttpHeaders.INSTANCE.checkHeaderValue(value);
    }

    /** The builder's live value list for name, created empty if absent. */
    public static List ensureListForKey(HeadersBuilder builder, String name) {
        builder.appendAll(name, Collections.emptyList());
        return builder.getAll(name);
    }

    /** The handler of Ktor's SilentSupervisor(), which ignores every exception. */
    public static CoroutineExceptionHandler silentHandler(Object key, int tag) {
        return (CoroutineExceptionHandler) CoroutinesUtilsKt.SilentSupervisor(null).get(CoroutineExceptionHandler.Key);
    }

    /** Finishes a map builder and keeps its type (build() returns the same builder, read-only). */
    public static MapBuilder build(MapBuilder builder) {
        return (MapBuilder) builder.build();
    }

    /** The platform locale list behind a LocaleListCompat. */
    public static LocaleList platformList(LocaleListCompat compat) {
        return (LocaleList) compat.unwrap();
    }

    /** The platform locale list itself (it stands for LocaleListCompat's platform wrapper). */
    public static LocaleList platformWrapper(LocaleList list) {
        return list;
    }
}
