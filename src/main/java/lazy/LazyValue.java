package lazy;

import java.util.LinkedHashMap;
import java.util.Map;

import yd.Handler2;

/**
 * A map that its builder fills on the first read; every later read gets the same map.
 */
public final class LazyValue {
    private final Handler2 builder;
    private Map value;

    public LazyValue(Handler2 builder) {
        this.builder = builder;
    }

    public final synchronized Object getValue() {
        if (this.value == null) {
            Map map = new LinkedHashMap();
            this.builder.invoke(map);
            this.value = map;
        }
        return this.value;
    }
}
