/*
 * toString prints "Parameters " followed by the result of a(). The constructor's boolean and map
 * go to the ad.o_2 constructor.
 */
package http;

import java.util.Map;

public final class ParametersImpl extends ad.o_2 implements HasParameters {
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Parameters ");
        sb.append(a());
        return sb.toString();
    }

    public ParametersImpl(boolean z, Map map) {
        super(z, map);
    }
}
