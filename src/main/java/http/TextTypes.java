/*
 * Creates text ContentType values once, at class load, each with kd.q_2.i as its parameter list.
 * Of these, only text/plain is kept in a field, plainText.
 */
package http;

public abstract class TextTypes {
    public static final ContentType plainText;

    static {
        new ContentType("text", "*", kd.q_2.i);
        plainText = new ContentType("text", "plain", kd.q_2.i);
        new ContentType("text", "css", kd.q_2.i);
        new ContentType("text", "csv", kd.q_2.i);
        new ContentType("text", "html", kd.q_2.i);
        new ContentType("text", "javascript", kd.q_2.i);
        new ContentType("text", "vcard", kd.q_2.i);
        new ContentType("text", "xml", kd.q_2.i);
        new ContentType("text", "event-stream", kd.q_2.i);
    }
}
