package app.locals;

import app.lifecycle.Provider;
import app.support.ServiceFactory;

/**
 * The provider is built once, when the class is first initialized, around ServiceFactory kind 11.
 */
public abstract class ThirdProviderHolder {
    public static final Provider provider = new Provider(new ServiceFactory(11));
}
