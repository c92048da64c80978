package httpclient;

import java.util.Comparator;

/**
 * The two orders HttpPlainText sorts its charsets in: kind 0 plain charsets by name, kind 1 (charset, quality)
 * pairs by quality, highest first. Both are Ktor's own comparators (anonymous classes of HttpPlainTextKt, so they
 * are looked up by their binary names).
 */
public final class SortKeyLambda implements Comparator {
    private final Comparator order;

    public SortKeyLambda(int kind) {
        String name = "io.ktor.client.plugins.HttpPlainTextKt$HttpPlainText$lambda$6$$inlined$"
                + (kind == 0 ? "sortedBy$1" : "sortedByDescending$1");
        try {
            this.order = (Comparator) Class.forName(name).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Ktor comparator " + name + " not found", e);
        }
    }

    @Override
    public int compare(Object a, Object b) {
        return this.order.compare(a, b);
    }
}
