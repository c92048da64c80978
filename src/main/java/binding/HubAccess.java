package binding;

import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.ui.graphics.Color;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;

import io.ktor.util.StringValuesBuilderImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.internal.ParametrizedSerializerCache;
import kotlinx.serialization.internal.SerializerCache;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Library members that the shared widgets' hub (app.ui.LambdaWrapper, app.ui.ThreeArgLambda) and the library copies
 * of app.support2.ComposeUtils reach and the libraries keep private or package-private: the lazy layout's cached item
 * content, the pager's and the scrollable's scroll scopes, Color's class initialisation, Ktor's parameters builder,
 * Gson's reader strictness (which R8 unboxed to its ordinal + 1) and kotlinx.serialization's serializer caches.
 */
public final class HubAccess {
    private static final String CACHED_ITEM_CONTENT =
            "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory$CachedItemContent";

    private HubAccess() {
    }

    /** The key of a LazyLayoutItemContentFactory.CachedItemContent. */
    public static Object cachedKey(Object content) {
        return Fields.read(type(CACHED_ITEM_CONTENT), "key", content);
    }

    /** The index that a CachedItemContent last found its key at. */
    public static int cachedIndex(Object content) {
        return (Integer) Fields.read(type(CACHED_ITEM_CONTENT), "index", content);
    }

    /** Sets the index that a CachedItemContent found its key at. */
    public static void setCachedIndex(Object content, int index) {
        Fields.write(type(CACHED_ITEM_CONTENT), "index", content, index);
    }

    /** The ScrollScope that the pager's LazyLayoutScrollScope delegates to. */
    public static ScrollScope delegateScope(LazyLayoutScrollScope scope) {
        return (ScrollScope) Fields.read(scope.getClass(), "$$delegate_0", scope);
    }

    /** The ScrollingLogic whose nested scroll scope this is. */
    public static ScrollingLogic scrollingLogic(NestedScrollScope scope) {
        return (ScrollingLogic) Fields.read(scope.getClass(), "this$0", scope);
    }

    /** A read of Color that R8 kept for Color's class initialisation (Color has no such int): runs it, gives 0. */
    public static int colorInit() {
        return Color.Companion == null ? 1 : 0;
    }

    /** The values map of a StringValuesBuilderImpl (its getter is protected). */
    public static Map<String, List<String>> builderValues(StringValuesBuilderImpl builder) {
        @SuppressWarnings("unchecked")
        Map<String, List<String>> values = (Map<String, List<String>>) Fields.read(StringValuesBuilderImpl.class, "values", builder);
        return values;
    }

    /** The reader's strictness as R8's unboxed Strictness: its ordinal + 1 (1 = LENIENT, 2 = LEGACY_STRICT, 3 = STRICT). */
    public static int strictness(JsonReader reader) {
        return reader.getStrictness().ordinal() + 1;
    }

    /** Sets the reader's strictness from R8's unboxed Strictness (ordinal + 1). */
    public static void setStrictness(JsonReader reader, int strictness) {
        reader.setStrictness(Strictness.values()[strictness - 1]);
    }

    /** SerializersCacheKt's SERIALIZERS_CACHE, SERIALIZERS_CACHE_NULLABLE and the two parametrized caches. */
    public static Object serializersCache() {
        return Fields.readStatic("kotlinx.serialization.SerializersCacheKt", "SERIALIZERS_CACHE");
    }

    public static Object serializersCacheNullable() {
        return Fields.readStatic("kotlinx.serialization.SerializersCacheKt", "SERIALIZERS_CACHE_NULLABLE");
    }

    public static Object parametrizedCache() {
        return Fields.readStatic("kotlinx.serialization.SerializersCacheKt", "PARAMETRIZED_SERIALIZERS_CACHE");
    }

    public static Object parametrizedCacheNullable() {
        return Fields.readStatic("kotlinx.serialization.SerializersCacheKt", "PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE");
    }

    /** SerializerCache.get(kClass) of one of the caches above. */
    @SuppressWarnings("unchecked")
    public static KSerializer<?> cachedSerializer(Object cache, KClass<?> kClass) {
        return ((SerializerCache<Object>) cache).get((KClass<Object>) kClass);
    }

    /** ParametrizedSerializerCache.get(kClass, types) of one of the caches above: a kotlin.Result, boxed. */
    public static Object cachedParametrized(Object cache, KClass<?> kClass, List<KType> types) {
        return Methods.call(ParametrizedSerializerCache.class, "get-gIAlu-s", new Class<?>[] {KClass.class, List.class}, cache,
                kClass, types);
    }

    /** serializersForParameters of the given SerializersModule, as the ArrayList that its map builds (null: one is missing). */
    public static ArrayList<KSerializer<Object>> serializersForParameters(Object module, List<KType> types, boolean failOnMissing) {
        List<KSerializer<Object>> serializers = SerializersKt.serializersForParameters((SerializersModule) module, types, failOnMissing);
        return serializers == null || serializers instanceof ArrayList ? (ArrayList<KSerializer<Object>>) serializers : new ArrayList<>(serializers);
    }

    private static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
