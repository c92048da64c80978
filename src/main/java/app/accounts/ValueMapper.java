/*
 * Derives a value by calling n() on the source and shaping the result by kind. Kinds 0 to 2 read
 * an AccountsResult, as its account list, whether its state is not the empty state, or whether
 * both list and state are empty. Kind 3 negates a Boolean. Kind 6 wraps the source in a PagerState
 * without calling it. Kind 7 returns a list that falls back to empty on an unverified SSL peer.
 * The default returns the string without colons, lowercased. The remaining kinds call the source
 * and return Unit or TRUE.
 */
package app.accounts;

import app.accounts3.AccountsEmptyState;
import app.accounts3.AccountsResult;
import collections.EmptyList;
import core.Unit;
import intrinsics.Intrinsics;
import java.util.List;
import java.util.Locale;
import javax.net.ssl.SSLPeerUnverifiedException;
import pager.PagerState;
import text.StringsKt;

public final class ValueMapper implements yd.a_2 {
    public final int kind;
    public final yd.a_2 source;

    public ValueMapper(int kind, yd.a_2 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // yd.a_2
    public final Object n() {
        switch (this.kind) {
            case 0: {
                return ((AccountsResult) this.source.n()).accounts;
            }
            case 1: {
                // Kind 1 is true whenever the state is anything other than AccountsEmptyState,
                // whatever the list holds.
                return !(((AccountsResult) this.source.n()).state instanceof AccountsEmptyState);
            }
            case 2: {
                AccountsResult result = (AccountsResult) this.source.n();
                boolean isEmpty = result.accounts.isEmpty();
                boolean isEmptyState = result.state instanceof AccountsEmptyState;
                // True only when both hold: an empty list with a different state gives false, and
                // so does a non-empty list with the empty state.
                return Boolean.valueOf(isEmpty && isEmptyState);
            }
            case 3: {
                // Unboxing means a null result throws here.
                return !(Boolean) this.source.n();
            }
            case 4: {
                this.source.n();
                return Unit.INSTANCE;
            }
            case 5: {
                this.source.n();
                return Unit.INSTANCE;
            }
            case 6: {
                // The source is not called; it is handed to the new PagerState along with a
                // starting 0 and 0.0f.
                return new PagerState(0, 0.0f, this.source);
            }
            case 7: {
                yd.a_2 source = this.source;
                try {
                    return (List) source.n();
                } catch (Exception e) {
                    // invoke declares no checked exception, so the peer failure is picked out by its type.
                    if (!(e instanceof SSLPeerUnverifiedException)) {
                        // Any other exception propagates unchanged; only the unverified peer case
                        // becomes an empty list.
                        throw e;
                    }
                    return EmptyList.INSTANCE;
                }
            }
            case 8: {
                this.source.n();
                return Unit.INSTANCE;
            }
            case 9: {
                this.source.n();
                return Boolean.TRUE;
            }
            case 10: {
                this.source.n();
                return Boolean.TRUE;
            }
            case 11: {
                this.source.n();
                return Unit.INSTANCE;
            }
            default: {
                String modified = (String) this.source.n();
                // For "AA:BB:CC" this gives "aabbcc"; Locale.ROOT keeps the lowercasing
                // independent of the device locale.
                String withoutColon = StringsKt.replace(modified, ":", "").toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(withoutColon, "toLowerCase(...)");
                return withoutColon;
            }
        }
    }
}
