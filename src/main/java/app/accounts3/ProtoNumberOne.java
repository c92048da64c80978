/*
 * Implements ff.c_2 with the number fixed at 1. equals and hashCode give the same results as a
 * ProtoNumberImpl built with number 1, so the two compare equal and hash alike.
 */
package app.accounts3;

public final class ProtoNumberOne implements ff.c_2 {
    @Override  // ff.c_2
    public final int number() {
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ff.c_2 && 1 == ((ff.c_2) obj).number();
    }

    @Override
    public final int hashCode() {
        return 0x6a14c937 ^ Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return "@kotlinx.serialization.protobuf.ProtoNumber(number=1)";
    }

    @Override
    public final Class annotationType() {
        return ff.c_2.class;
    }
}
