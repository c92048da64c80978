/*
 * Models a MIME type as a type, a subtype and a parameter list held by the superclass in c, with
 * the full text in b. Unless the text is given, it is built as type/subtype. hashCode lowercases
 * the type and subtype, so a change in their case does not change the hash. matches checks this
 * value against a pattern in which '*' stands for the type, the subtype, a parameter name or a
 * parameter value. withCharset returns this or a copy that carries the requested charset.
 */
package http;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Represents a MIME message Content-Type header field.
 */

public final class ContentType extends g2.b_2 {
    /**
     * Its type and subtype are both '*', so when it is used as a pattern in matches it passes the
     * type and subtype checks for any value.
     */
    public static final ContentType any = new ContentType("*", "*", kd.q_2.i);
    public final String contentType;
    public final String contentSubtype;

    public ContentType(String contentType, String contentSubtype, String content, List parameters) {
        super(content, parameters);
        this.contentType = contentType;
        this.contentSubtype = contentSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ContentType) {
            ContentType contentType = (ContentType) obj;
            if (he.u_2.J0(this.contentType, contentType.contentType, true) && he.u_2.J0(this.contentSubtype, contentType.contentSubtype, true) && zd.k.a((List) this.c, (List) contentType.c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Locale locale = Locale.ROOT;
        String typeLower = this.contentType.toLowerCase(locale);
        int hashCode = typeLower.hashCode();
        String subtypeLower = this.contentSubtype.toLowerCase(locale);
        // The type hash is counted 32 times (hashCode * 31 + hashCode) before the subtype hash is
        // added. The parameter list hash is then multiplied by 31 and added to that sum.
        int result = subtypeLower.hashCode() + hashCode * 31 + hashCode;
        return ((List) this.c).hashCode() * 31 + result;
    }

    public final boolean matches(ContentType pattern) {
        zd.k.e(pattern, "pattern");
        String patternSubtype = pattern.contentSubtype;
        String patternType = pattern.contentType;
        // A '*' pattern type skips the type check, and the subtype check below works the same way.
        // Any other pattern value must compare through J0 with this value's own field.
        if (!zd.k.a(patternType, "*") && !he.u_2.J0(patternType, this.contentType, true)) {
            return false;
        }
        if (!zd.k.a(patternSubtype, "*") && !he.u_2.J0(patternSubtype, this.contentSubtype, true)) {
            return false;
        }
        // Every pattern parameter must pass. Once the pattern list is used up the method returns
        // true, so a pattern with no parameters matches on type and subtype alone.
        Iterator iterator = ((List) pattern.c).iterator();
        while (true) {
            boolean z = true;
            if (!iterator.hasNext()) {
                return true;
            }
            HeaderParameter param = (HeaderParameter) iterator.next();
            String paramName = param.name;
            String paramValue = param.value;
            // A '*' name with a non-'*' value needs some own parameter, of any name, whose value
            // compares through J0 with the pattern value. A '*' name with a '*' value accepts
            // anything.
            if (zd.k.a(paramName, "*")) {
                if (!zd.k.a(paramValue, "*")) {
                    List params = (List) this.c;
                    // An empty own list fails at once, because no own value is there to match.
                    if (params != null && params.isEmpty()) {
                        return false;
                    }
                    Iterator ownIterator = params.iterator();
                    while (true) {
                        if (ownIterator.hasNext()) {
                            if (he.u_2.J0(((HeaderParameter) ownIterator.next()).value, paramValue, true)) {
                                break;
                            }
                        } else {
                            z = false;
                            break;
                        }
                    }
                    if (!z) {
                        return false;
                    }
                }
            } else {
                // For a '*' pattern value, the result of m must only be non-null. Any other
                // pattern value must compare through J0 with that result.
                String ownValue = m(paramName);
                if (!zd.k.a(paramValue, "*")) {
                    if (!he.u_2.J0(ownValue, paramValue, true)) {
                        return false;
                    }
                } else if (ownValue == null) {
                    return false;
                }
            }
        }
    }

    public final ContentType withCharset(String charset) {
        List list = (List) this.c;
        int size = list.size();
        // Returns this when a parameter named charset already holds the given value. A
        // single-element list is checked directly and a longer list by iteration. An empty list,
        // or a list with no such parameter, falls through to building a copy.
        if (size != 0) {
            if (size != 1) {
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        HeaderParameter next = (HeaderParameter) iterator.next();
                        if (he.u_2.J0(next.name, "charset", true) && he.u_2.J0(next.value, charset, true)) {
                            return this;
                        }
                    }
                }
            } else {
                HeaderParameter first = (HeaderParameter) list.get(0);
                if (he.u_2.J0(first.name, "charset", true) && he.u_2.J0(first.value, charset, true)) {
                    return this;
                }
            }
        }
        // The copy keeps the same type, subtype and text b, and its parameter list comes from e1
        // applied to the current list and a new charset HeaderParameter.
        return new ContentType(this.contentType, this.contentSubtype, (String) this.b, kd.l_2.e1(list, new HeaderParameter("charset", charset)));
    }

    /**
     * Builds the full text from its two parts; for example "text" and "plain" give "text/plain".
     */
    public ContentType(String contentType, String contentSubtype, List parameters) {
        this(contentType, contentSubtype, contentType + '/' + contentSubtype, parameters);
    }
}
