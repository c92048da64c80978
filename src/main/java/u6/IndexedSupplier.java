package u6;

import com.alsalio.euria.R;

import functions.Action;

/**
 * Gives a pinned signing certificate's SHA-256 digest in hex: the n-th of R.array.pinned_certificates, counted
 * from 11.
 */
public final class IndexedSupplier implements Action {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return be.a_2.x().getResources().getStringArray(R.array.pinned_certificates)[this.index - 11];
    }
}
