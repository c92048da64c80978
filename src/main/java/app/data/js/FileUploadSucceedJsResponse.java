/*
 * Carries four required strings in serialized form: a local reference, a remote id, a file name
 * and a type. Instances come either from FileUploadSucceedJsResponseSerializer through the
 * mask-checking constructor or from app code through the four-string constructor, which rejects
 * null in every argument. Equality, hashing and toString cover all four fields.
 */
package app.data.js;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FileUploadSucceedJsResponse {
    @NonNull
    public final String localId;
    @NonNull
    public final String remoteId;
    @NonNull
    public final String fileName;
    @NonNull
    public final String type;
    @NonNull
    public static final FileUploadSucceedJsResponseCompanion Companion = new FileUploadSucceedJsResponseCompanion();

    /**
     * Bits 0 to 3 of seen1 mark localId, remoteId, fileName and type; e.g. input without id gives
     * 1|4|8 = 13, and 13 & 15 = 13 is not 15, so the call below throws.
     */
    public FileUploadSucceedJsResponse(int seen1, String localId, String remoteId, String fileName, String type) {
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, FileUploadSucceedJsResponseSerializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        }
        this.localId = localId;
        this.remoteId = remoteId;
        this.fileName = fileName;
        this.type = type;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileUploadSucceedJsResponse)) {
            return false;
        } else {
            FileUploadSucceedJsResponse that = (FileUploadSucceedJsResponse) other;
            if (!Intrinsics.areEqual(this.localId, that.localId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remoteId, that.remoteId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * All four fields are dereferenced with no null guard, as both constructors are expected to
     * have set non-null strings.
     */
    public final int hashCode() {
        int result = this.localId.hashCode();
        result = result * 31 + this.remoteId.hashCode();
        result = result * 31 + this.fileName.hashCode();
        result = result * 31 + this.type.hashCode();
        return result;
    }

    @NonNull
    public final String toString() {
        return "FileUploadSucceedJsResponse(localId=" + this.localId + ", remoteId=" + this.remoteId + ", fileName=" + this.fileName + ", type=" + this.type + ')';
    }

    /**
     * Each null check throws with the parameter's name before any field is assigned.
     */
    public FileUploadSucceedJsResponse(@NonNull String localId, @NonNull String remoteId, @NonNull String fileName, @NonNull String type) {
        super();
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(type, "type");
        this.localId = localId;
        this.remoteId = remoteId;
        this.fileName = fileName;
        this.type = type;
    }
}
