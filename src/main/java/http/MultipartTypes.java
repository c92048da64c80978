/*
 * Creates multipart ContentType values once, at class load, each with kd.q_2.i as its parameter
 * list. Of these, only multipart/form-data is kept in a field, formData.
 */
package http;

public abstract class MultipartTypes {
    public static final ContentType formData;

    static {
        new ContentType("multipart", "*", kd.q_2.i);
        new ContentType("multipart", "mixed", kd.q_2.i);
        new ContentType("multipart", "alternative", kd.q_2.i);
        new ContentType("multipart", "related", kd.q_2.i);
        formData = new ContentType("multipart", "form-data", kd.q_2.i);
        new ContentType("multipart", "signed", kd.q_2.i);
        new ContentType("multipart", "encrypted", kd.q_2.i);
        new ContentType("multipart", "byteranges", kd.q_2.i);
    }
}
