/*
 * Holds one static Provider, created on first class access around ServiceFactory kind 1, whose
 * invoke only reads this field and returns null.
 */
package app.support;

import app.lifecycle.Provider;

public abstract class SecondProviderHolder {
    public static final Provider provider;

    static {
        ServiceFactory serviceFactory = new ServiceFactory(1);
        provider = new Provider(serviceFactory);
    }
}
