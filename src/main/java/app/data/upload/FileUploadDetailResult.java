/*
 * Immutable record of three strings, remoteId, fileName and type, built by
 * FileUploadDetailResultSerializer. The serializer passes the constructor a bit mask of the fields
 * it read. equals, hashCode and toString all cover the three fields.
 */
package app.data.upload;

import bf.c1_2;

import unnamed.StringUtils;

import zd.k;

@kotlinx.serialization.Serializable
public final class FileUploadDetailResult {
    public static final FileUploadDetailResultCompanion Companion = new FileUploadDetailResultCompanion();
    public final String remoteId;
    public final String fileName;
    public final String type;

    public FileUploadDetailResult(int i, String remoteId, String fileName, String type) {
        // All three fields are required.
        if (7 != (i & 7)) {
            c1_2.l(i, 7, FileUploadDetailResultSerializer.INSTANCE.getDescriptor());
            // throw null is reached only if c1_2.l returns, and it raises NullPointerException.
            throw null;
        }
        this.remoteId = remoteId;
        this.fileName = fileName;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileUploadDetailResult)) {
            return false;
        }
        FileUploadDetailResult fileUploadDetailResult = (FileUploadDetailResult) obj;
        return k.a(this.remoteId, fileUploadDetailResult.remoteId) && k.a(this.fileName, fileUploadDetailResult.fileName) && k.a(this.type, fileUploadDetailResult.type);
    }

    public final int hashCode() {
        // The hash uses all three fields. remoteId's hash is multiplied by 31 before
        // StringUtils.combineHash folds in fileName, and then type's hash is added.
        return this.type.hashCode() + StringUtils.combineHash(this.fileName, this.remoteId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("FileUploadDetailResult(remoteId=", this.remoteId, ", fileName=", this.fileName, ", type=");
        return StringUtils.appendAndBuild(builder, this.type, ")");
    }
}
