package c;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.util.Collections;

/**
 * Gson ConstructorConstructor's last creators: kind 23 calls value, a no-argument Constructor;
 * kind 24 allocates value, a raw Class, without a constructor (Gson's UnsafeAllocator). The
 * instance comes from Gson's own creator for that class.
 */
public final class b_2 implements z8.n_2 {
    public final int kind;
    public final Object value;

    public b_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object construct() {
        boolean unsafe = this.kind == 24;
        Class rawType = unsafe ? (Class) value : ((Constructor) value).getDeclaringClass();
        return new ConstructorConstructor(Collections.emptyMap(), unsafe, Collections.emptyList()).get(TypeToken.get(rawType), unsafe).construct();
    }
}
