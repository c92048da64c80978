/*
 * Holds one file's description in serialized form: a required local reference, optional name, size
 * and type strings, and an Android Uri that exists only on the app side. FileInfoSerializer reads
 * and writes the four text fields and builds instances through the mask-checking constructor,
 * which leaves uri null. The five-argument constructor is for app code that also has a Uri.
 * Equality, hashing and toString cover all five fields, so objects decoded from identical input
 * are equal to each other but not to one built with a non-null uri.
 */
package app.data.js;

import android.net.Uri;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FileInfo {

    @NonNull
    public final String localId;

    public final String fileName;

    public final Long fileSize;

    public final String type;

    /**
     * Never written or read by FileInfoSerializer; only the five-argument constructor can set it.
     */
    public final Uri uri;

    @NonNull
    public static final FileInfoCompanion Companion = new FileInfoCompanion();

    /**
     * Used by deserialization: bits 0 to 3 of seen1 record which of ref, name, size and mimeType
     * were present, and all four must be; e.g. with size absent seen1 is 1|2|8 = 11, and 11 & 15 =
     * 11 is not 15, so the call below throws.
     */
    public FileInfo(int seen1, String localId, String fileName, Long fileSize, String type) {
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, FileInfoSerializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        }
        this.localId = localId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.type = type;
        this.uri = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileInfo)) {
            return false;
        } else {
            FileInfo that = (FileInfo) other;
            if (!Intrinsics.areEqual(this.localId, that.localId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fileSize, that.fileSize)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uri, that.uri)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Nullable fields contribute 0 when null; localId is dereferenced directly, so a null localId
     * throws NullPointerException here.
     */
    public final int hashCode() {
        int result = this.localId.hashCode();
        result = result * 31 + (this.fileName == null ? 0 : this.fileName.hashCode());
        result = result * 31 + (this.fileSize == null ? 0 : this.fileSize.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.uri == null ? 0 : this.uri.hashCode());
        return result;
    }

    @NonNull
    public final String toString() {
        return "FileInfo(localId=" + this.localId + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", type=" + this.type + ", uri=" + this.uri + ')';
    }

    /**
     * Stores every argument as given, without null checks; uri may be null.
     */
    public FileInfo(@NonNull String localId, String fileName, Long fileSize, String type, Uri uri) {
        super();
        this.localId = localId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.type = type;
        this.uri = uri;
    }
}
