package http;

import java.util.List;

/** A lambda picked by kind: 1 gives the classifier of the first of its types (for a parametrized serializer's lookup). */
public final class l0 implements yd.a_2 {
    public final int kind;
    public final List types;

    public l0(int kind, List types) {
        this.kind = kind;
        this.types = types;
    }

    @Override
    public final Object n() {
        switch (kind) {
            case 1:
                return ((kotlin.reflect.KType) types.get(0)).getClassifier();
            default:
                throw new UnsupportedOperationException("lambda kind " + kind);
        }
    }
}
