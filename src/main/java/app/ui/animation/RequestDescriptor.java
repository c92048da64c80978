/*
 * Pairs a bounds supplier with a pending continuation for debug output. toString looks up an
 * optional coroutine label in the continuation's context and yields Request@<hex
 * hash>[label](currentBounds()=..., continuation=...), with the brackets dropped when no label
 * exists. Bounds are read fresh on every call.
 */
package app.ui.animation;

public final class RequestDescriptor {
    public final g0.Handler1 bounds;
    public final ke.PendingContinuation continuation;

    public RequestDescriptor(g0.Handler1 bounds, ke.PendingContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        ke.PendingContinuation continuation = this.continuation;
        ke.CoroutineLabel coroutineLabel = (ke.CoroutineLabel) continuation.context.toFloat(ke.CoroutineLabel.KEY);
        String str = coroutineLabel != null ? coroutineLabel.label : null;
        StringBuilder sb = new StringBuilder("Request@");
        StringBuilder sb2 = new StringBuilder();
        io.sentry.config.a_2.l(16);
        // Hash code in base 16; for example, 26 becomes "1a".
        String num = Integer.toString(hashCode(), 16);
        zd.Intrinsics.checkNotNullExpressionValue(num, "toString(...)");
        sb2.append(num);
        sb2.append(str != null ? strings.StringFormatter.format("[", str, "](") : "(");
        sb2.append("currentBounds()=");
        sb2.append(this.bounds.invoke());
        sb2.append(", continuation=");
        sb2.append(continuation);
        sb2.append(')');
        sb.append(sb2.toString());
        return sb.toString();
    }
}
