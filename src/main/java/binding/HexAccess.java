package binding;

import io.ktor.http.cio.internals.AsciiCharTree;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;

/** What app/chars/HexNumbers.java calls in forms that the libraries give under another shape. */
public final class HexAccess {
    private HexAccess() {
    }

    /** AsciiCharTree.build(items, length, charAt): a member of the tree's Companion object. */
    @SuppressWarnings("unchecked")
    public static AsciiCharTree<?> buildTree(List<?> items, Function1<?, Integer> length, Function2<?, Integer, Character> charAt) {
        return AsciiCharTree.Companion.build((List<Object>) items, (Function1<Object, Integer>) length,
                (Function2<Object, Integer, Character>) charAt);
    }

    /** collectionSizeOrDefault over an int progression (an Iterable of Int). */
    public static int collectionSizeOrDefault(IntProgression progression, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(progression, defaultSize);
    }
}
