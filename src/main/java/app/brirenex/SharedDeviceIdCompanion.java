/*
 * Gives out the single SharedDeviceIdSerializer instance used for SharedDeviceId.
 */
package app.brirenex;

import xe.KSerializer;

public final class SharedDeviceIdCompanion {
    public final KSerializer serializer() {
        return SharedDeviceIdSerializer.INSTANCE;
    }
}
