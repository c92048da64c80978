/*
 * Pair of a group number and a nullable data offset. Equality, hashing and text all use both
 * fields, so it works as a map key for a position.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
    public final int group;


    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation objectLocation = (ObjectLocation) obj;

        if (this.group != objectLocation.group) {
            return false;
        }
        if (Intrinsics.areEqual(this.dataOffset, objectLocation.dataOffset) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // For example, group 3 with offset 4 hashes to 3*31+4 = 97. A null offset adds 0, so (3,
        // null) and (3, 0) hash alike while still being unequal.
        int hashCode = Integer.hashCode(this.group) * 31;
        Integer num = this.dataOffset;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
