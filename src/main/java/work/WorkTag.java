/*
 * Pairs a tag that must be non-null, checked at construction, with a value that may be null.
 */
package work;

import kotlin.jvm.internal.Intrinsics;

public final class WorkTag {
    public final String tag;
    public final String value;

    public WorkTag(String tag, String value) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
