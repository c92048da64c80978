/*
 * Provides one shared ProxySelector. For every non-null URI, select returns a one-element list
 * holding Proxy.NO_PROXY, so connections go direct, and connectFailed ignores reported failures.
 */
package app.network;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import app.util.DragCallback;

/**
 * {@link ProxySelector} that always selects a direct connection.
 */
public final class SystemProxySelector extends ProxySelector {
    public static final SystemProxySelector INSTANCE = new SystemProxySelector();

    @Override
    public final List select(URI uri) {
        // A null URI fails here with IllegalArgumentException before any list is built.
        if (uri == null) throw new IllegalArgumentException("uri must not be null");

        List proxies = DragCallback.listOf(Proxy.NO_PROXY);
        return proxies;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
