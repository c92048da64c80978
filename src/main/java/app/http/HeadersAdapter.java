/*
 * Exposes an hf.s_2 header list through the o_2 interface. a() groups values by lowercased name in
 * a case-insensitive map, c looks up the values for one name, and names() returns a read-only,
 * case-insensitive set of names. Both a() and names() walk the pairs by index, reading each name
 * with b(i), and a() reads each value with d(i). Each call builds a fresh collection from the
 * current headers.
 */
package app.http;

import hf.s_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import http.o_2;

import zd.k;

public final class HeadersAdapter implements o_2 {
    public final s_2 headers;

    public HeadersAdapter(s_2 headers) {
        this.headers = headers;
    }

    @Override
    public final Set a() {
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        k.d(comparator, "CASE_INSENSITIVE_ORDER");

        // Lowercasing with Locale.US plus the case-insensitive comparator merges names that differ
        // only in case into one key. Values keep their order, e.g. pairs (Accept,a),(accept,b)
        // give accept=[a,b].
        TreeMap treeMap = new TreeMap(comparator);
        s_2 headers = this.headers;
        int pairsCount = headers.size();
        for (int i = 0; i < pairsCount; ++i) {
            String nameSegment = headers.b(i);
            Locale locale = Locale.US;
            k.d(locale, "US");
            String lowerCaseNameSegment = nameSegment.toLowerCase(locale);
            k.d(lowerCaseNameSegment, "toLowerCase(...)");

            Object list = treeMap.get(lowerCaseNameSegment);
            if (list == null) {
                // A list is created only on the first value for a name. The capacity of 2 is just
                // a starting size.
                list = new ArrayList(2);
                treeMap.put(lowerCaseNameSegment, list);
            }

            List valuesSegment = (List) list;
            valuesSegment.add(headers.d(i));
        }

        return treeMap.entrySet();
    }

    @Override
    public final List c(String str) {
        k.e(str, "name");
        s_2 headers = this.headers;
        List values = headers.e(str);
        // An empty result is turned into null, so callers see null for an absent name rather than
        // an empty list.
        return !values.isEmpty() ? values : null;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final Set names() {
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        k.d(comparator, "CASE_INSENSITIVE_ORDER");

        TreeSet treeSet = new TreeSet(comparator);
        s_2 headers = this.headers;
        int namesCount = headers.size();
        for (int i = 0; i < namesCount; ++i) {
            String nameSegment = headers.b(i);
            treeSet.add(nameSegment);
        }

        // The names are wrapped read-only. The entry set from a() is not wrapped, but it belongs
        // to a fresh map each call.
        Set unmodifiableNames = Collections.unmodifiableSet(treeSet);
        k.d(unmodifiableNames, "unmodifiableSet(...)");
        return unmodifiableNames;
    }
}
