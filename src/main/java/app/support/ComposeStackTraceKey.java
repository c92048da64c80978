/*
 * Coroutine context element that carries a repository and exposes its frames as the service list.
 * Every instance reports the same static Key, so adding one to a context replaces any other. get,
 * minusKey and plus defer to the standard element defaults, which match on that key.
 */
package app.support;

import app.keys.KeyHolder;
import app.lifecycle.Repository;
import app.services.ServiceSource;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ComposeStackTraceKey implements ServiceSource, CoroutineContext.Element {
    public static final KeyHolder Key = new KeyHolder(7);

    public final Repository repository;

    public ComposeStackTraceKey(Repository repository) {
        this.repository = repository;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    /**
     * The index argument is ignored, so every call returns the repository's frames.
     */
    @Override
    public final List services(Integer index) {
        return this.repository.frames();
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return (CoroutineContext.Key) Key;
    }

    /**
     * Folding a single element applies block once, with this element.
     */
    @Override
    public final Object fold(Object obj, Function2 block) {
        return block.invoke(obj, this);
    }
}
