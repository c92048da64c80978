package binding;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.node.TraversableNode;

import coil3.disk.DiskLruCache;

import io.ktor.client.HttpClientConfig;
import io.ktor.http.ContentType;
import io.ktor.serialization.Configuration;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.TripleSerializer;
import kotlinx.serialization.json.Json;

import org.slf4j.Logger;

/**
 * Library members that the lambdas of unnamed.SwitchLambda reach and the libraries keep private or package-private:
 * Compose's lazy list, pager, snapshot observer and saveable internals, the onDispose results of its effects, Ktor's
 * plugin configurations and request-lifecycle logger, the Triple serializer's element serializers and Coil's disk
 * cache journal flag.
 */
public final class SwitchLambdaAccess {
    private SwitchLambdaAccess() {
    }

    /** json(json) of ContentNegotiation's config: registers Json for application/json (ktor-serialization-kotlinx-json). */
    public static void json(Configuration configuration, Json json) {
        Methods.call(Fields.type("io.ktor.serialization.kotlinx.json.JsonSupportKt"), "json",
                new Class<?>[] {Configuration.class, Json.class, ContentType.class}, null, configuration, json,
                ContentType.Application.INSTANCE.getJson());
    }

    /** The serializers of a Triple's first, second and third values. */
    public static KSerializer<?> tripleFirst(TripleSerializer<?, ?, ?> serializer) {
        return (KSerializer<?>) Fields.read(TripleSerializer.class, "aSerializer", serializer);
    }

    public static KSerializer<?> tripleSecond(TripleSerializer<?, ?, ?> serializer) {
        return (KSerializer<?>) Fields.read(TripleSerializer.class, "bSerializer", serializer);
    }

    public static KSerializer<?> tripleThird(TripleSerializer<?, ?, ?> serializer) {
        return (KSerializer<?>) Fields.read(TripleSerializer.class, "cSerializer", serializer);
    }

    /** The registry that a SaveableStateHolderImpl asks whether a value can be saved (null at the root). */
    public static SaveableStateRegistry parentRegistry(SaveableStateHolder holder) {
        return (SaveableStateRegistry) Fields.read(holder.getClass(), "parentSaveableStateRegistry", holder);
    }

    public static void setScrollToBeConsumed(LazyListState state, float value) {
        Fields.write(LazyListState.class, "scrollToBeConsumed", state, value);
    }

    public static void setExecuteRequestsInHighPriorityMode(LazyListState state, boolean value) {
        Fields.write(LazyListState.class, "executeRequestsInHighPriorityMode", state, value);
    }

    public static void setApproachLayoutInfo(LazyListState state, LazyListMeasureResult value) {
        Fields.write(LazyListState.class, "approachLayoutInfo", state, value);
    }

    /** LazyListState.notifyPrefetchOnScroll(delta, layoutInfo). */
    public static void notifyPrefetchOnScroll(LazyListState state, float delta, LazyListLayoutInfo info) {
        Methods.call(LazyListState.class, "notifyPrefetchOnScroll", new Class<?>[] {float.class, LazyListLayoutInfo.class},
                state, delta, info);
    }

    /** The lock that guards the observer's scope maps. */
    public static Object observedScopeMapsLock(SnapshotStateObserver observer) {
        return Fields.read(SnapshotStateObserver.class, "observedScopeMapsLock", observer);
    }

    /** The ObservedScopeMap whose scope is being observed now (a package-private class, held as an Object). */
    public static Object currentMap(SnapshotStateObserver observer) {
        return Fields.read(SnapshotStateObserver.class, "currentMap", observer);
    }

    public static Object currentScope(Object scopeMap) {
        return Fields.read(scopeMap.getClass(), "currentScope", scopeMap);
    }

    public static int currentToken(Object scopeMap) {
        return (Integer) Fields.read(scopeMap.getClass(), "currentToken", scopeMap);
    }

    public static MutableObjectIntMap<?> currentScopeReads(Object scopeMap) {
        return (MutableObjectIntMap<?>) Fields.read(scopeMap.getClass(), "currentScopeReads", scopeMap);
    }

    public static void setCurrentScopeReads(Object scopeMap, MutableObjectIntMap<?> reads) {
        Fields.write(scopeMap.getClass(), "currentScopeReads", scopeMap, reads);
    }

    public static MutableScatterMap<?, ?> scopeToValues(Object scopeMap) {
        return (MutableScatterMap<?, ?>) Fields.read(scopeMap.getClass(), "scopeToValues", scopeMap);
    }

    /** ObservedScopeMap.recordRead(value, token, scope, reads). */
    public static void recordRead(Object scopeMap, Object value, int token, Object scope, MutableObjectIntMap<?> reads) {
        Methods.call(scopeMap.getClass(), "recordRead",
                new Class<?>[] {Object.class, int.class, Object.class, MutableObjectIntMap.class},
                scopeMap, value, token, scope, reads);
    }

    /**
     * The count of the clients that share an engine. Ktor 3.2.3 shares no engine: the engine that a client made serves
     * that client alone, so the count is one until the client ends, and then none.
     */
    public static AtomicIntegerFieldUpdater<Object> engineClients() {
        return new AtomicIntegerFieldUpdater<Object>() {
            @Override
            public boolean compareAndSet(Object engine, int expect, int update) {
                return expect == 1;
            }

            @Override
            public boolean weakCompareAndSet(Object engine, int expect, int update) {
                return expect == 1;
            }

            @Override
            public void set(Object engine, int newValue) {
            }

            @Override
            public void lazySet(Object engine, int newValue) {
            }

            @Override
            public int get(Object engine) {
                return 1;
            }
        };
    }

    /** The plugins' configuration blocks by plugin key. */
    public static Map<?, ?> pluginConfigurations(HttpClientConfig<?> config) {
        return (Map<?, ?>) Fields.read(HttpClientConfig.class, "pluginConfigurations", config);
    }

    /** The prefetch state of a TraversablePrefetchStateNode (a package-private class). */
    public static LazyLayoutPrefetchState prefetchState(TraversableNode node) {
        return (LazyLayoutPrefetchState) Fields.read(node.getClass(), "prefetchState", node);
    }

    public static List<?> placeables(MeasuredPage page) {
        return (List<?>) Fields.read(MeasuredPage.class, "placeables", page);
    }

    public static boolean isVertical(MeasuredPage page) {
        return (Boolean) Fields.read(MeasuredPage.class, "isVertical", page);
    }

    public static int mainAxisLayoutSize(MeasuredPage page) {
        return (Integer) Fields.read(MeasuredPage.class, "mainAxisLayoutSize", page);
    }

    public static int[] placeableOffsets(MeasuredPage page) {
        return (int[]) Fields.read(MeasuredPage.class, "placeableOffsets", page);
    }

    public static long visualOffset(MeasuredPage page) {
        return (Long) Fields.read(MeasuredPage.class, "visualOffset", page);
    }

    /** The PagerState of a PagerWrapperFlingBehavior (a package-private class). */
    public static PagerState pagerState(FlingBehavior behavior) {
        return (PagerState) Fields.read(behavior.getClass(), "pagerState", behavior);
    }

    /** The state behind PagerState's private programmaticScrollTargetPage. */
    public static MutableIntState programmaticScrollTargetPage(PagerState state) {
        return (MutableIntState) Fields.read(PagerState.class, "programmaticScrollTargetPage$delegate", state);
    }

    /** HttpRequestLifecycle's logger. */
    public static Logger lifecycleLogger() {
        return (Logger) Fields.readStatic("io.ktor.client.plugins.HttpRequestLifecycleKt", "LOGGER");
    }

    public static void setHasJournalErrors(DiskLruCache cache, boolean value) {
        Fields.write(DiskLruCache.class, "hasJournalErrors", cache, value);
    }

    /**
     * The onDispose of an effect, by kind: 2 clears a lazy layout item's cached content, 4 unpins a lazy layout item,
     * 8 dismisses a modal bottom sheet's dialog and disposes its composition.
     */
    public static DisposableEffectResult onDispose(int kind, Object target) {
        String name = kind == 2
                ? "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory$CachedItemContent"
                        + "$createContentLambda$lambda$0$0$0$$inlined$onDispose$1"
                : kind == 4
                ? "androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt"
                        + "$LazyLayoutPinnableItem$lambda$1$0$$inlined$onDispose$1"
                : "androidx.compose.material3.ModalBottomSheet_androidKt"
                        + "$ModalBottomSheetDialog_sW7UJKQ$lambda$8$lambda$7$$inlined$onDispose$1";
        try {
            java.lang.reflect.Constructor<?> c = Class.forName(name).getDeclaredConstructors()[0];
            c.setAccessible(true);
            return (DisposableEffectResult) c.newInstance(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
