/*
 * Returns the shared FileUploadErrorJsResponseSerializer instance used to encode and decode
 * FileUploadErrorJsResponse.
 */
package app.data.js;

import androidx.annotation.NonNull;

import kotlinx.serialization.KSerializer;

public final class FileUploadErrorJsResponseCompanion {
    @NonNull
    public final KSerializer serializer() {
        return FileUploadErrorJsResponseSerializer.INSTANCE;
    }
}
