/*
 * Key type whose constructor ignores its argument and passes 2 to the base class.
 */
package app.support;

import app.base.KeyBase;

public final class IntKey extends KeyBase {
    public IntKey(Object obj) {
        super(2);
    }

}
