package u6;

import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** Builds a serializer on demand; kind 10 is the serializer of ExternalAccount.tokens, a set of strings. */
public final class i_2 implements yd.a_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object n() {
        switch (this.kind) {
            case 10:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
