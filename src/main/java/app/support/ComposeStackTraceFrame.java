/*
 * Value holder for a group key and an optional group offset, with equality, hashing and text built
 * from those two fields. The Task constructor argument is not stored, and the source info slot is
 * treated as null everywhere.
 */
package app.support;

import app.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeStackTraceFrame {
    public final int groupKey;


    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, Task task, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;

        if (this.groupKey != composeStackTraceFrame.groupKey) {
            return false;
        }
        // Comparing null with null is equal, so this check never rejects, and equality rests on
        // groupKey and groupOffset alone.
        if (Intrinsics.areEqual((Object) null, null) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.groupOffset, composeStackTraceFrame.groupOffset) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // The key hash is multiplied by 31 twice, with 0 for the null source info, and then the
        // offset hash is added (0 for null). For example, groupKey 2 with offset 5 gives 2*961+5 =
        // 1927.
        int i = ((Integer.hashCode(this.groupKey) * 31) * 31) + 0;
        Integer num = this.groupOffset;
        return (num != null ? num.hashCode() : 0) + i;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
