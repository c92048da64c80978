/*
 * A Host that passes contains, create, entries and lookup straight to its delegate and returns the
 * delegate's results unchanged. The DebugMetaRemovalTask it receives is only stored; none of these
 * four methods invokes it.
 */
package app.ui2;

import app.functions.Action;
import app.registry.Host;
import app.registry.HostDelegate;
import app.registry.Node;

import java.util.Map;

public final class ForwardingHost implements Host {

    public final HostDelegate delegate;
    public final DebugMetaRemovalTask extra;

    public ForwardingHost(HostDelegate delegate, DebugMetaRemovalTask extra) {
        this.delegate = delegate;
        this.extra = extra;
    }

    @Override
    public final boolean contains(Object key) {
        return this.delegate.contains(key);
    }

    @Override
    public final Node create(String url, Action loader) {
        return this.delegate.create(url, loader);
    }

    @Override
    public final Map entries() {
        return this.delegate.entries();
    }

    @Override
    public final Object lookup(String url) {
        return this.delegate.lookup(url);
    }
}
