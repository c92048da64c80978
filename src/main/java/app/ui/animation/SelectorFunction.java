package app.ui.animation;

import java.util.Arrays;
import java.util.Map;

/**
 * Each kind casts its argument to a different type, so passing the wrong type throws
 * ClassCastException.
 */
public final class SelectorFunction implements yd.Handler2 {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        xe.Serializer fallback = null;
        jd.Unit unit = jd.Unit.INSTANCE;
        switch (kind) {
            /* left out until its names are bound (README "Left out", SelectorFunction kind 0)
            case 0:
                {
                    z1.PointerInput input = (z1.PointerInput) obj;
                    // True unless an input exists with kind 2; a null input gives true.
                    return !(input != null && input.kind == 2);
                }
            */
            case 1:
                {
                    // No-op that returns Unit.
                    return unit;
                }
            case 2:
                {
                    fe.ClassRef classRef = (fe.ClassRef) obj;
                    zd.Intrinsics.checkNotNullParameter(classRef, "it");
                    // Prefers the looked-up serializer. When none is found, a fallback is built
                    // only if the class needs one; otherwise the result is null.
                    xe.Serializer found = http.SerializerLookup.find(classRef);
                    if (found == null) {
                        if (bf.ClassChecks.needsFallback(classRef)) {
                            fallback = new xe.FallbackSerializer(classRef);
                        }
                    } else {
                        fallback = found;
                    }
                    return fallback;
                }
            /* left out until its names are bound (README "Left out", SelectorFunction kind 3)
            case 3:
                {
                    fe.ClassRef classRef = (fe.ClassRef) obj;
                    zd.Intrinsics.checkNotNullParameter(classRef, "it");
                    xe.Serializer found = http.SerializerLookup.find(classRef);
                    if (found == null) {
                        if (bf.ClassChecks.needsFallback(classRef)) {
                            found = new xe.FallbackSerializer(classRef);
                        } else {
                            found = null;
                        }
                    }
                    // Same lookup as kind 2, but any serializer found is wrapped as nullable; null
                    // when none is found and no fallback applies.
                    return found != null ? app.fonts.compat.SerializerWrappers.nullable(found) : fallback;
                }
            */
            case 4:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    zd.Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Formats "key : value". Arrays show their elements, so key "ids" with
                    // String[]{"a","b"} gives "ids : [a, b]", and a null value prints "null".
                    StringBuilder builder = new StringBuilder().append(key).append(" : ");
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                        zd.Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
                    }
                    return builder.append(value).toString();
                }
            case 5:
                {
                    Map map = (Map) obj;
                    zd.Intrinsics.checkNotNullParameter(map, "$this$AppSigningCertificates");
                    // Fills the given map in place with six keys, each mapped to a one-element
                    // list; existing entries for these keys are replaced.
                    map.put("*", app.tasks.CollectionHelpers.listOfOne(new app.signature.ServiceLocator(new u6.IndexedSupplier(11))));
                    map.put("com.alsalio.mail", app.tasks.CollectionHelpers.listOfOne(new app.signature.ServiceLocator(new u6.IndexedSupplier(12))));
                    map.put("com.alsalio.euria", app.tasks.CollectionHelpers.listOfOne(new app.signature.ServiceLocator(new u6.IndexedSupplier(13))));
                    map.put("com.alsalio.auth", app.tasks.CollectionHelpers.listOfOne(new app.signature.ServiceLocator(new u6.IndexedSupplier(14))));
                    map.put("com.alsalio.chat", app.tasks.CollectionHelpers.listOfOne(new app.signature.ServiceLocator(new u6.IndexedSupplier(15))));
                    map.put("com.alsalio.swisstransfer", app.tasks.CollectionHelpers.listOfOne(new app.signature.ServiceLocator(new u6.IndexedSupplier(16))));
                    return unit;
                }
            case 6:
                {
                    fe.TypeRef type = (fe.TypeRef) obj;
                    zd.Intrinsics.checkNotNullParameter(type, "it");
                    fe.Classifier classifier = type.getClassifier();
                    // The class name in quotes when the classifier is a class, otherwise the
                    // type's own string in quotes.
                    return classifier instanceof fe.ClassRef ? "'" + ((zd.NamedClass) classifier).getName() + "'" : "'" + type + "'";
                }
            /* left out until its names are bound (README "Left out", SelectorFunction kind 7)
            case 7:
                {
                    cf.JsonBuilder builder = (cf.JsonBuilder) obj;
                    zd.Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    // Sets options on the builder in place and returns Unit.
                    builder.a = true;
                    builder.c = true;
                    builder.g = true;
                    builder.h = true;
                    return unit;
                }
            */
            /* left out until its names are bound (README "Left out", SelectorFunction kind 8)
            case 8:
                {
                    zf.ArchiveEntry entry = (zf.ArchiveEntry) obj;
                    zd.Intrinsics.checkNotNullParameter(entry, "entry");
                    yf.FilePath root = zf.ArchiveFileSystem.ROOT;
                    return io.sentry.hints.i_2.e(entry.path);
                }
            */
            /* left out until its names are bound (README "Left out", SelectorFunction kind default)
            default:
                zd.Intrinsics.checkNotNullParameter((zf.ArchiveEntry) obj, "it");
                // Accepts every non-null entry; a null fails the parameter check.
                return Boolean.TRUE;
            */
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
