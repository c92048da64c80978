package lazykeys;

import java.util.List;

/** The key of a lazy list's item by its index: kind 1 is key's answer for the list's item at that index. */
public final class ItemKeyLambda implements yd.c_2 {
    public final int kind;
    public final yd.c_2 key;
    public final List list;

    public ItemKeyLambda(int kind, yd.c_2 key, List list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object k(Object index) {
        if (kind != 1) {
            throw new UnsupportedOperationException("ItemKeyLambda kind " + kind);
        }
        return key.k(list.get((Integer) index));
    }
}
