/*
 * Builds default HTTP request headers. defaultHeaders puts Accept-Language from the device
 * locales, Accept-Encoding, User-Agent and Cache-Control into a map, and adds Accept and
 * Content-Type when given a type. buildHeaders flattens that map, with a JSON type, into the
 * name/value array that hf.s_2 is built from. applyRequestHeaders works on a request builder
 * instead, setting Content-Type and Accept from c_2.a.
 */
package app.net.http;

import android.os.LocaleList;

import app.support.ServiceFactory;

import app.ui2.MediaType;

import c4.b0_2;

import he.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jc.f_2;

import jd.p_2;

import kd.m_2;

import http.response.d_2;

import http.c_2;

import tf.h_2;

import z5.DragCallback;

import zd.Intrinsics;

public final class RequestHeaders {

    /**
     * defaultHeaders reads this with getValue and casts it to String for User-Agent, so it must
     * hold a String.
     */
    public static final p_2 headersLazy =
            DragCallback.k0(new ServiceFactory(26));

    public static void applyRequestHeaders(f_2 builder) {
        MediaType contentType = c_2.a;
        Intrinsics.e(builder, "<this>");
        sc.p_2 headerBuilder = builder.a;
        if (contentType != null) {
            String type = contentType.toString();
            headerBuilder.getClass();
            Intrinsics.e(type, "value");
            headerBuilder.q(type);
            // Clearing the list before adding leaves the type as the only Content-Type value,
            // instead of appending it to earlier ones.
            List values = headerBuilder.l("Content-Type");
            values.clear();
            values.add(type);

            // Add Accept header
            builder.a().h("Accept", contentType.toString());
        }

        // This runs whether or not c_2.a was null.
        lc.c_2 func = new lc.c_2(2);
        ad.a_2 defaults = d_2.a;
        func.k(headerBuilder);
    }

    public static hf.s_2 buildHeaders() {
        hf.s_2 headers = hf.s_2.j;
        // The map has six keys here, because a non-null type adds Accept and Content-Type to the
        // four fixed headers; each name then goes to an even index i and its value to i + 1.
        ld.e_2 map = defaultHeaders("application/json; charset=UTF-8");
        String[] namesAndValues = new String[map.q * 2];
        Iterator iterator = ((ld.f_2) map.entrySet()).iterator();
        int i = 0;
        while (((b0_2) iterator).hasNext()) {
            Map.Entry entry = (Map.Entry) ((ld.c_2) iterator).next();
            String name = (String) entry.getKey();
            String value = (String) entry.getValue();
            String trimmedName = n_2.w1(name).toString();
            String trimmedValue = n_2.w1(value).toString();
            h_2.v(trimmedName);
            h_2.w(trimmedValue, trimmedName);
            namesAndValues[i] = trimmedName;
            namesAndValues[i + 1] = trimmedValue;
            i += 2;
        }
        return new hf.s_2(namesAndValues);
    }

    /**
     * At least one locale is required: an empty adjusted locale list leaves tags empty, and the
     * reduce below throws UnsupportedOperationException. A null defaultContentType leaves out both
     * Accept and Content-Type.
     */
    public static ld.e_2 defaultHeaders(String defaultContentType) {
        ld.e_2 headersMap = new ld.e_2();

        // Build Accept-Language header
        x3.d_2 localeState = x3.d_2.b;
        LocaleList localeList = LocaleList.getAdjustedDefault();
        x3.d_2 localeWrapper = new x3.d_2(new x3.e_2(localeList));
        ArrayList locales = new ArrayList();
        int size = localeList.size();
        for (int i = 0; i < size; i++) {
            Locale locale = localeWrapper.a.a.get(i);
            Intrinsics.b(locale);
            locales.add(locale);
        }
        ArrayList tags = new ArrayList(m_2.L0(locales, 10));
        Iterator localeIter = locales.iterator();
        while (localeIter.hasNext()) {
            Locale locale = (Locale) localeIter.next();
            // toLanguageTag yields BCP 47 tags such as "en-US", which become the comma-separated
            // entries.
            tags.add(locale.toLanguageTag());
        }
        String acceptLanguage;
        Iterator iterator = tags.iterator();
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        } else {
            Object result = iterator.next();
            // The first tag carries no weight. Each later tag gets a q lower by 0.1, no lower than
            // 0.1, so [en-US, fr] gives "en-US,fr;q=0.9".
            float q = 1.0f;
            while (iterator.hasNext()) {
                String tag = (String) iterator.next();
                String currentTag = (String) result;
                // Rounding to one decimal hides float drift, so a q that is near 0.8 after two
                // steps prints as 0.8. From the tenth tag on, q stays at the 0.1 floor.
                q = Math.max(q - 0.1f, 0.1f);
                result = currentTag + "," + tag + ";q=" + Math.round(q * 10) / 10f;
            }
            acceptLanguage = (String) result;
            Intrinsics.d(acceptLanguage, "reduce(...)");
        }
        headersMap.put("Accept-Language", acceptLanguage);
        headersMap.put("Accept-Encoding", wc.a_2.e.toString());
        headersMap.put("User-Agent", (String) headersLazy.getValue());
        headersMap.put("Cache-Control", "no-cache");

        if (defaultContentType != null) {
            headersMap.put("Accept", defaultContentType);
            // Content-Type takes the same value as Accept, and the earlier value returned by put
            // is discarded.
            String ignored = (String) headersMap.put("Content-Type", defaultContentType);
        }

        return headersMap.b();
    }
}
