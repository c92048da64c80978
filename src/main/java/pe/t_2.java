package pe;

import io.ktor.http.HttpMethod;

/** Two-argument lambdas picked by kind: 5 gives the character of an HTTP method's name at an index (the method tree
 * of HexNumbers). */
public final class t_2 implements yd.e_2 {
    public final int kind;

    public t_2(byte unused, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object method, Object index) {
        if (kind != 5) {
            throw new UnsupportedOperationException("lambda kind " + kind);
        }
        return ((HttpMethod) method).getValue().charAt((Integer) index);
    }
}
