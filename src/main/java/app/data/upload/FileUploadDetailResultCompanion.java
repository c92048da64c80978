/*
 * Gives callers the shared FileUploadDetailResultSerializer instance through serializer().
 */
package app.data.upload;

public final class FileUploadDetailResultCompanion {
    public final xe.a_2 serializer() {
        return FileUploadDetailResultSerializer.INSTANCE;
    }
}
