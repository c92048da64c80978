/*
 * Carries two required strings, a local reference and an error text, in serialized form.
 * FileUploadErrorJsResponseSerializer decodes into the mask-checking constructor, which throws
 * unless both elements were present, while app code uses the two-string constructor. equals,
 * hashCode and toString use both fields.
 */
package app.data.js;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FileUploadErrorJsResponse {
    @NonNull
    public final String localId;
    @NonNull
    public final String error;
    @NonNull
    public static final FileUploadErrorJsResponseCompanion Companion = new FileUploadErrorJsResponseCompanion();

    /**
     * Bit 0 of seen1 marks localId and bit 1 marks error; e.g. with only ref present seen1 is 1,
     * and 1 & 3 = 1 is not 3, so the call below throws.
     */
    public FileUploadErrorJsResponse(int seen1, String localId, String error) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, FileUploadErrorJsResponseSerializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        }
        this.localId = localId;
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileUploadErrorJsResponse)) {
            return false;
        } else {
            FileUploadErrorJsResponse that = (FileUploadErrorJsResponse) other;
            if (!Intrinsics.areEqual(this.localId, that.localId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Both fields are dereferenced, so a null in either throws NullPointerException here.
     */
    public final int hashCode() {
        int result = this.localId.hashCode();
        result = result * 31 + this.error.hashCode();
        return result;
    }

    @NonNull
    public final String toString() {
        return "FileUploadErrorJsResponse(localId=" + this.localId + ", error=" + this.error + ')';
    }

    public FileUploadErrorJsResponse(@NonNull String localId, @NonNull String error) {
        super();
        Intrinsics.checkNotNullParameter(localId, "localId");
        this.localId = localId;
        this.error = error;
    }
}
