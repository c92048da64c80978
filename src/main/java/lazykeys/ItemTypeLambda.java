package lazykeys;

import java.util.List;

/** The content type of a lazy list's item by its index: kind 1 gives none (null) for the list's items. */
public final class ItemTypeLambda implements yd.c_2 {
    public final int kind;
    public final List list;

    public ItemTypeLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object k(Object index) {
        if (kind != 1) {
            throw new UnsupportedOperationException("ItemTypeLambda kind " + kind);
        }
        list.get((Integer) index);
        return null;
    }
}
