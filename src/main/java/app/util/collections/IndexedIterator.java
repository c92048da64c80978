/*
 * Walks one of two backing stores by position and supports removal. kind selects the read:
 * IndexedSource.get for 0, IndexedSource.getItem for 1, or the ObjectArray elements array for any
 * other value. The element count is read once from the source's size at construction.
 */
package app.util.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import ae.a_2;

public final class IndexedIterator implements Iterator, a_2 {
    public Object source;
    /**
     * Upper bound for index. It changes only when remove runs through this iterator.
     */
    public int count;
    public int index;
    public int kind;
    public boolean canRemove;

    public IndexedIterator(int count) {
        this.count = count;
    }

    public IndexedIterator(IndexedSource source, int kind) {
        this(source.size);
        this.kind = kind;
        this.source = source;
    }

    public IndexedIterator(ObjectArray list) {
        this(list.size);
        this.kind = 2;
        this.source = list;
    }

    @Override
    public final boolean hasNext() {
        return index < count;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element;
        switch (kind) {
            case 0:
                element = ((IndexedSource) source).get(index);
                break;
            case 1:
                element = ((IndexedSource) source).getItem(index);
                break;
            default:
                element = ((ObjectArray) source).elements[index];
                break;
        }
        index++;
        canRemove = true;
        return element;
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // Stepping index back points it at the element just returned, so an element that moves
        // into that position is read next. For example, if next returned position 2, index was 3
        // and becomes 2.
        int index = --this.index;
        switch (kind) {
            case 0:
                ((IndexedSource) source).remove(index);
                break;
            case 1:
                ((IndexedSource) source).remove(index);
                break;
            default:
                ((ObjectArray) source).remove(index);
                break;
        }
        count--;
        // Clearing the flag makes a second remove without an intervening next throw.
        canRemove = false;
    }
}
