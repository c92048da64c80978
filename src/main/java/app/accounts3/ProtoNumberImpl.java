/*
 * Implements the ff.c_2 annotation type with a number fixed at construction.
 * ExternalAccountSerializer attaches one to each of its elements.
 */
package app.accounts3;

public final class ProtoNumberImpl implements ff.c_2 {
    // Implementation selector; every variant behaves the same.
    public final int variant;
    public final int number;

    public ProtoNumberImpl(int i, int variant) {
        this.variant = variant;
        this.number = i;
    }

    @Override
    public final int number() {
        return this.number;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and the hash use only number. So this equals any ff.c_2 with the same number,
        // including a ProtoNumberOne when number is 1.
        return (obj instanceof ff.c_2) && this.number == ((ff.c_2) obj).number();
    }

    @Override
    public final int hashCode() {
        return 0x6a14c937 ^ Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        return q4.s0_2.i(this.number, "@kotlinx.serialization.protobuf.ProtoNumber(number=", ")");
    }

    @Override
    public final Class annotationType() {
        return ff.c_2.class;
    }
}
