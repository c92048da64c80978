/*
 * Presents an enum array as a list. Size is the array length and get checks bounds, while
 * contains, indexOf and lastIndexOf use the constant's ordinal for a single lookup instead of a
 * scan.
 */
package app.util.enums;

import java.io.Serializable;
import java.util.RandomAccess;

import strings.StringFormatter;

import kd.d_2;

import app.util.enums.a_2;

import zd.k;

public final class EnumEntriesList extends d_2 implements a_2, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        super();
        k.e(enumArr, "entries");
        this.entries = enumArr;
    }

    @Override
    public final int a() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        Enum[] enumArr = this.entries;
        // The element kd.k.y0 yields for the entry's ordinal must be the very same instance, so a
        // constant of another enum with an in-range ordinal does not match.
        return (Enum) kd.k.y0(entry.ordinal(), enumArr) == entry;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (i >= 0 && i < length) {
            return enumArr[i];
        }
        // An index such as 5 in a 3-entry list fails here, with a message built from the index and
        // the size.
        throw new IndexOutOfBoundsException(StringFormatter.join("index: ", ", size: ", i, length));
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if ((Enum) kd.k.y0(ordinal, this.entries) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        // Gives the same answer as indexOf: the entry's ordinal, or -1.
        if ((Enum) kd.k.y0(ordinal, this.entries) == entry) {
            return ordinal;
        }
        return -1;
    }
}
