package app.accounts;

import app.accounts3.AccountsEmptyState;
import app.accounts3.AccountsResult;
import collections.EmptyList;
import core.Unit;
import functions.Action;
import intrinsics.Intrinsics;
import java.util.List;
import java.util.Locale;
import javax.net.ssl.SSLPeerUnverifiedException;
import pager.PagerState;
import text.StringsKt;

public final class ValueMapper implements Action {
    public final int kind;
    public final Action source;

    public ValueMapper(int kind, Action source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // kind picks a projection of the source's result. Any kind above 11 falls to the string
        // case.
        switch (this.kind) {
            case 0: {
                return ((AccountsResult) this.source.invoke()).accounts;
            }
            case 1: {
                // True whenever the state is not the empty state, even if the account list is
                // empty.
                return !(((AccountsResult) this.source.invoke()).state instanceof AccountsEmptyState);
            }
            case 2: {
                AccountsResult result = (AccountsResult) this.source.invoke();
                boolean isEmpty = result.accounts.isEmpty();
                boolean isEmptyState = result.state instanceof AccountsEmptyState;
                // Both must hold. An empty list under any other state gives false.
                return Boolean.valueOf(isEmpty && isEmptyState);
            }
            case 3: {
                return !(Boolean) this.source.invoke();
            }
            case 4: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                return new PagerState(0, 0.0f, this.source);
            }
            case 7: {
                Action source = this.source;
                try {
                    // Only a peer-verification failure becomes an empty list. Any other exception
                    // propagates.
                    return (List) source.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    return EmptyList.INSTANCE;
                }
            }
            case 8: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                this.source.invoke();
                return Boolean.TRUE;
            }
            case 10: {
                this.source.invoke();
                return Boolean.TRUE;
            }
            case 11: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            default: {
                String modified = (String) this.source.invoke();
                // Every colon is dropped, then the text is lowercased with ROOT so the result does
                // not depend on device locale. "AB:CD" becomes "abcd".
                String withoutColon = StringsKt.replace(modified, ":", "").toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(withoutColon, "toLowerCase(...)");
                return withoutColon;
            }
        }
    }
}
