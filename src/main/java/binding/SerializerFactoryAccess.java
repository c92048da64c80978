package binding;

import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function1;

/**
 * What app/codec/SerializerFactory.kt reaches that the libraries keep private: the Savers that compose ui-text keeps in
 * static fields of SaversKt, and material3's ParentSemanticsNode.semanticsConsumed.
 */
public final class SerializerFactoryAccess {
    private static final String SAVERS_KT = "androidx.compose.ui.text.SaversKt";

    private SerializerFactoryAccess() {
    }

    /** The Saver of a list of AnnotatedString ranges. */
    public static Saver<?, ?> annotationRangeListSaver() {
        return saver("AnnotationRangeListSaver");
    }

    /** The Saver of one AnnotatedString range. */
    public static Saver<?, ?> annotationRangeSaver() {
        return saver("AnnotationRangeSaver");
    }

    /** The Saver of a SpanStyle. */
    public static Saver<?, ?> spanStyleSaver() {
        return saver("SpanStyleSaver");
    }

    /** The Saver of TextLinkStyles. */
    public static Saver<?, ?> textLinkStylesSaver() {
        return saver("TextLinkStylesSaver");
    }

    /** The Saver of a TextUnit. */
    public static Saver<?, ?> textUnitSaver() {
        return saver("TextUnitSaver");
    }

    /** The Saver of a TextUnitType. */
    public static Saver<?, ?> textUnitTypeSaver() {
        return saver("TextUnitTypeSaver");
    }

    /** The Saver of an Offset. */
    public static Saver<?, ?> offsetSaver() {
        return saver("OffsetSaver");
    }

    /** The restore function of saver: a saved value to the value it stands for. */
    @SuppressWarnings("unchecked")
    public static Function1<Object, Object> restorer(Saver<?, ?> saver) {
        Saver<Object, Object> s = (Saver<Object, Object>) saver;
        return value -> s.restore(value);
    }

    /** Sets whether node's semantics are taken by a child (ParentSemanticsNode.semanticsConsumed). */
    public static void setSemanticsConsumed(ParentSemanticsNode node, boolean consumed) {
        Fields.write(ParentSemanticsNode.class, "semanticsConsumed", node, consumed);
    }

    private static Saver<?, ?> saver(String name) {
        return (Saver<?, ?>) Fields.readStatic(SAVERS_KT, name);
    }
}
