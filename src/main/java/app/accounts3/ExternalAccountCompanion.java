/*
 * Gives callers the shared ExternalAccountSerializer instance through serializer().
 */
package app.accounts3;

public final class ExternalAccountCompanion {
    public final xe.a_2 serializer() {
        return ExternalAccountSerializer.INSTANCE;
    }
}
