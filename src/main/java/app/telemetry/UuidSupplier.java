/*
 * Supplies a value when generate runs: mode 0 gives a fresh random UUID string and every other
 * mode gives null; three shared instances cover modes 0, 1 and 2.
 */
package app.telemetry;

import java.util.UUID;

import functions.Action;

import support.Lambda;

public final class UuidSupplier extends Lambda implements Action {
    public static final UuidSupplier UUID_SUPPLIER = new UuidSupplier(0, 0);
    public static final UuidSupplier NULL_SUPPLIER_ONE = new UuidSupplier(0, 1);
    public static final UuidSupplier NULL_SUPPLIER_TWO = new UuidSupplier(0, 2);
    public final int mode;

    @Override
    public final Object generate() {
        switch (this.mode) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }

    /**
     * The arity goes to the Lambda base, and all three shared instances pass 0.
     */
    public UuidSupplier(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }
}
