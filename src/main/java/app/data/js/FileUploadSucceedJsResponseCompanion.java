/*
 * Returns the shared FileUploadSucceedJsResponseSerializer instance used to encode and decode
 * FileUploadSucceedJsResponse.
 */
package app.data.js;

import androidx.annotation.NonNull;

import kotlinx.serialization.KSerializer;

public final class FileUploadSucceedJsResponseCompanion {
    @NonNull
    public final KSerializer serializer() {
        return FileUploadSucceedJsResponseSerializer.INSTANCE;
    }
}
