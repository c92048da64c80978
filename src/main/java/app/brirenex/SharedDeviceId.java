/*
 * Holds an ANDROID_ID and the uuid bytes stored with it, in the form that SharedDeviceIdSerializer
 * reads and writes.
 */
package app.brirenex;

import bf.c1_2;

import kotlinx.serialization.Serializable;

@Serializable
public final class SharedDeviceId {
    public static final SharedDeviceIdCompanion Companion = new SharedDeviceIdCompanion();
    public final String androidId;
    public final byte[] uuid;

    public SharedDeviceId(int seenMask, String androidId, byte[] uuid) {
        // Both fields are required.
        if (3 != (seenMask & 3)) {
            // For example, seenMask 1 (only androidId read) gives 1 & 3 = 1, so c1_2.l gets the
            // mask, 3 and the descriptor; if it returns, throw null raises NullPointerException.
            c1_2.l(seenMask, 3, SharedDeviceIdSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.androidId = androidId;
        this.uuid = uuid;
    }

    public SharedDeviceId(String androidId, byte[] uuid) {
        this.androidId = androidId;
        this.uuid = uuid;
    }
}
