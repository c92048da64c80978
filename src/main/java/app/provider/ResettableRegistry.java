/*
 * Holds entries in a ScatterTable and resets them through clear(), which walks the table's
 * metadata group by group, reads each slot whose metadata byte is below 128, steps through any
 * ItemList value found there, and then empties the table.
 */
package app.provider;

import app.util.collections.ItemList;
import app.util.collections.ScatterTable;

public final class ResettableRegistry implements Resettable {
    public boolean dirty;
    public boolean locked;
    public boolean enabled = true;
    public final ScatterTable entries = new ScatterTable();

    public final void clear() {
        ScatterTable registry = entries;
        Object[] values = registry.values;
        long[] metadata = registry.metadata;
        int lastGroupIndex = metadata.length - 2;
        if (lastGroupIndex >= 0) {
            // Walks every occupied slot, group by group, before the table is cleared.
            for (int group = 0; group <= lastGroupIndex; group++) {
                long entriesMask = metadata[group];
                if ((((~entriesMask) << 7) & entriesMask & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives eight slots for every group but the last, which gets seven: for group
                    // 2 with lastGroupIndex 3, ~(-1) is 0 and shifts to 0, giving 8; at group 3,
                    // ~0 is -1 and shifts to 1, giving 7.
                    int slotsInGroup = 8 - ((~(group - lastGroupIndex)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // The low byte of the shifted mask is this slot's metadata, and the shift
                        // below brings the next slot's byte into place.
                        if ((255 & entriesMask) < 128) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof ItemList) {
                                Object[] disposables = ((ItemList) value).content;
                                int count = ((ItemList) value).size;
                                for (int index = 0; index < count; index++) {
                                    Object obj = disposables[index];
                                }
                            }
                        }
                        entriesMask >>= 8;
                    }
                    // Only the last group has fewer than eight slots, so the walk stops here and
                    // falls through to clear().
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroupIndex) {
                    registry.clear();
                    return;
                }
            }

        }
        registry.clear();
    }
}
