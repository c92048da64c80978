/*
 * Gives callers the single FileInfoSerializer instance for encoding and decoding FileInfo.
 */
package app.data.js;

import androidx.annotation.NonNull;

import kotlinx.serialization.KSerializer;

public final class FileInfoCompanion {
    @NonNull
    public final KSerializer serializer() {
        return FileInfoSerializer.INSTANCE;
    }
}
