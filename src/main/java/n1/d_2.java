/*
 * Plays two roles chosen by kind. As a BooleanCondition it always answers false, and as a Gson
 * creator, construct returns a new empty collection or map picked by kind. isEnabled never reads
 * kind, so every instance reports false.
 */
package n1;

import com.google.gson.internal.LinkedTreeMap;

import conditions.BooleanCondition;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * R8-merged lambdas chosen by kind: 10 = the splash screen's default keep-on-screen condition
 * (androidx SplashScreen.Impl: always false); 11-19 = Gson ConstructorConstructor's default
 * collection and map creators.
 */
public final class d_2 implements BooleanCondition, z8.n_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public Object construct() {
        // Each call builds a fresh instance, so no two values Gson fills share a container. For
        // example, kind 15 yields a new ArrayList and kind 16 a new LinkedHashSet.
        switch (this.kind) {
            case 11:
                return new LinkedHashMap();
            case 12:
                return new TreeMap();
            case 13:
                return new ConcurrentHashMap();
            case 14:
                return new ConcurrentSkipListMap();
            case 15:
                return new ArrayList();
            case 16:
                return new LinkedHashSet();
            case 17:
                return new TreeSet();
            case 18:
                return new ArrayDeque();
            // Kind 19 ends here, as does any kind outside 11 to 18, including 10.
            default:
                return new LinkedTreeMap();
        }
    }
}
