/*
 * Builds one shared attribute key named BodyTypeAttributeKey, whose type info pairs ed.a_2's class
 * with its resolved type. The type is left null when resolving throws anything, Errors included.
 */
package http.response;

import zd.a0_2;
import zd.w_2;

public abstract class BodyTypeAttributes {

    public static final ad.a_2 bodyTypeAttributeKey;

    static {
        zd.e_2 typeInfoClass = w_2.a(ed.a_2.class);
        a0_2 typeInfoType = null;
        try {
            typeInfoType = w_2.c(ed.a_2.class);
        } catch (Throwable e) {
            // the type stays null when it cannot be resolved
        }
        ed.a_2 typeInfo = new ed.a_2(typeInfoClass, typeInfoType);
        bodyTypeAttributeKey = new ad.a_2("BodyTypeAttributeKey", typeInfo);
    }
}
