package d1;

/**
 * A remembered callback that hands its argument on to the given one (kind 2: the accounts that the account picker
 * continues with).
 */
public final class ClientPlugin implements yd.c_2 {
    public final int kind;
    public final yd.c_2 block;

    public ClientPlugin(int kind, yd.c_2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override // yd.c_2
    public final Object k(Object value) {
        return this.block.k(value);
    }
}
