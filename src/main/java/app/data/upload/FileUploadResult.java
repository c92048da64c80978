/*
 * Wraps one FileUploadDetailResult read from the "data" key by FileUploadResultSerializer. The
 * constructor checks bit 1 of the read mask, and equals, hashCode and toString delegate to the
 * wrapped result.
 */
package app.data.upload;

import bf.c1_2;

import zd.k;

@kotlinx.serialization.Serializable
public final class FileUploadResult {
    public static final FileUploadResultCompanion Companion = new FileUploadResultCompanion();
    public final FileUploadDetailResult fileUploadDetailResult;

    public FileUploadResult(int i, FileUploadDetailResult fileUploadDetailResult) {
        // The "data" field is required.
        if (1 != (i & 1)) {
            c1_2.l(i, 1, FileUploadResultSerializer.INSTANCE.getDescriptor());
            // This line runs only if c1_2.l returns, and it throws NullPointerException.
            throw null;
        }
        this.fileUploadDetailResult = fileUploadDetailResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileUploadResult)) {
            return false;
        }
        return k.a(this.fileUploadDetailResult, ((FileUploadResult) obj).fileUploadDetailResult);
    }

    public final int hashCode() {
        // Two wrappers around equal detail results hash alike, because the wrapper adds nothing to
        // the inner hash.
        return this.fileUploadDetailResult.hashCode();
    }

    public final String toString() {
        return "FileUploadResult(fileUploadDetailResult=" + this.fileUploadDetailResult + ")";
    }
}
