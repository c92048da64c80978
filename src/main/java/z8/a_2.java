package z8;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;

/**
 * Gson ConstructorConstructor's EnumSet (kind 0) and EnumMap (kind 1) creator for type: the
 * instance comes from Gson's own creator for that type.
 */
public final class a_2 implements n_2 {
    public final Type type;
    public final int kind;

    public a_2(Type type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    public Object construct() {
        return new ConstructorConstructor(Collections.emptyMap(), false, Collections.emptyList()).get(TypeToken.get(type)).construct();
    }
}
