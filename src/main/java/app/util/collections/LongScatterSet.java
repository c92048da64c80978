/*
 * Stores a set of longs by open addressing. The slots array holds the values, and control holds
 * one metadata byte per slot, eight to a long word: below 128 is occupied, 0x80 empty, 0xFF the
 * sentinel after the last slot. contains and findInsertSlot probe eight bytes at a time with
 * word-wide bit tricks. equals, hashCode and toString walk the control words to reach occupied
 * slots.
 */
package app.util.collections;

public final class LongScatterSet {
    public long[] control;
    /**
     * Serves both as the mask for probe positions and as the length of slots; 0 when no storage is
     * allocated.
     */
    public int bucketMask;
    public int size;
    public int growthLeft;
    public long[] slots;

    public LongScatterSet(int expectedElements) {
        if (expectedElements < 0) {
            s.a_2.c("Capacity must be a positive value.");
            throw null;
        }
        this.control = ScatterUtils.EMPTY_CONTROL;
        this.slots = LongArrays.EMPTY;
        initializeCapacity(ScatterUtils.calculateCapacity(expectedElements));
    }

    public final boolean contains(long needle) {
        int m = -862048943 * Long.hashCode(needle);
        // h, the low 7 bits of the mixed hash, is matched against control bytes, while the bits
        // above it choose the first probe offset.
        int i = m ^ (m << 16);
        int h = i & Byte.MAX_VALUE;
        int bucketMask = this.bucketMask;
        int offset = (i >>> 7) & bucketMask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int shift = (offset & 7) << 3;
            // Eight metadata bytes starting at offset, read across two words
            long group = (control[offset >> 3] >>> shift) | ((control[(offset >> 3) + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            // Copying h into all eight bytes and xoring leaves a zero byte wherever the control
            // byte equals h. The subtraction step then sets the high bit of such bytes, and any
            // extra hit is rejected by comparing slots.
            long candidateGroup = (h * 72340172838076673L) ^ group;
            long candidates = (candidateGroup - 72340172838076673L) & (~candidateGroup) & (-9187201950435737472L);
            while (true) {
                int slot;
                if (candidates != 0) {
                    slot = (offset + (Long.numberOfTrailingZeros(candidates) >> 3)) & bucketMask;
                    if (this.slots[slot] != needle) {
                        candidates &= candidates - 1;
                        continue;
                    }
                } else {
                    // Keep probing while the group holds no empty slot
                    if ((group & (~group << 6) & (-9187201950435737472L)) == 0) {
                        // The jump grows by 8 on each miss, so each group starts 8, then 16, then
                        // 24 positions after the one before, wrapping through bucketMask.
                        step += 8;
                        offset = (offset + step) & bucketMask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Returns the first position, from hash & bucketMask onward, whose control byte has bit 7 set
     * and bit 0 clear. That covers the 0x80 empty marker but not the 0xFF sentinel, and the loop
     * only exits once such a byte is found.
     */
    public final int findInsertSlot(int hash) {
        int bucketMask = this.bucketMask;
        int index = hash & bucketMask;
        int step = 0;
        while (true) {
            int shift = (index & 7) << 3;
            long empty = (this.control[index >> 3] >>> shift) | ((this.control[(index >> 3) + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long mask = empty & ((~empty << 7) & (-9187201950435737472L));
            if (mask != 0) {
                return ((index + (Long.numberOfTrailingZeros(mask) >> 3)) & bucketMask);
            }
            step += 8;
            index = (index + step) & bucketMask;
        }
    }

    public final void initializeCapacity(int capacity) {
        this.bucketMask = capacity > 0 ? Math.max(7, ScatterUtils.nextPow2(capacity)) : 0;
        // The word count leaves room for eight-byte group reads past the sentinel: bucketMask 7
        // gives (7 + 15) & -8 = 16 bytes, two words.
        this.control = this.bucketMask == 0 ? ScatterUtils.EMPTY_CONTROL : new long[((this.bucketMask + 15) & (-8)) / 8];
        if (this.bucketMask != 0) {
            kd.k.t0(this.control, -9187201950435737472L);
        }
        // Mark the sentinel byte after the last slot
        int c = this.bucketMask >> 3;
        // For bucketMask 7, c is 0 and the shift is 56, so the top byte of word 0 becomes 0xFF.
        long j = 255L << ((this.bucketMask & 7) << 3);
        this.control[c] = (this.control[c] & ((~j))) | j;
        this.growthLeft = ScatterUtils.loadCapacity(this.bucketMask) - this.size;
        this.slots = new long[this.bucketMask];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongScatterSet)) {
            return false;
        }
        LongScatterSet that = (LongScatterSet) other;
        if (that.size != this.size) {
            return false;
        }
        long[] slots = this.slots;
        long[] ctrl = this.control;
        // The final control word is never scanned, and on the last scanned word limit drops to 7.
        // With bucketMask 7, last is 0, so only bytes 0 to 6 are read and the sentinel is skipped.
        int last = ctrl.length - 2;
        if (last < 0) {
            return true;
        }
        int i = 0;
        while (true) {
            long slot = ctrl[i];
            // A word whose eight bytes all have bit 7 set and bit 0 clear, as 0x80 does, holds no
            // values and is skipped whole.
            if (((~slot << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                int limit = 8 - (~(i - last) >>> 31);
                int j = 0;
                while (j < limit) {
                    // With equal sizes, finding every value of this set in the other is enough for
                    // equality.
                    if (((slot & 255) < 128) && !that.contains(slots[(i << 3) + j])) {
                        return false;
                    }
                    slot >>= 8;
                    j++;
                }
                if (limit != 8) {
                    break;
                }
            }
            if (i == last) {
                break;
            }
            i++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] slots = this.slots;
        long[] ctrl = this.control;
        int last = ctrl.length - 2;
        if (last < 0) {
            return 0;
        }
        int i = 0;
        int hash = 0;
        while (true) {
            long slot = ctrl[i];
            if (((~slot << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                int limit = 8 - (~(i - last) >>> 31);
                int j = 0;
                while (j < limit) {
                    if ((slot & 255) < 128) {
                        // A plain sum ignores slot order, so equal sets get equal hashes however
                        // their values are laid out.
                        hash += Long.hashCode(slots[(i << 3) + j]);
                    }
                    slot >>= 8;
                    j++;
                }
                if (limit != 8) {
                    break;
                }
            }
            if (i == last) {
                break;
            }
            i++;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        long[] slots = this.slots;
        long[] ctrl = this.control;
        int last = ctrl.length - 2;
        if (last < 0) {
            builder.append("]");
            String result = builder.toString();
            zd.k.d(result, "toString(...)");
            return result;
        }
        int i = 0;
        int index = 0;
        while (true) {
            long slot = ctrl[i];
            if (((~slot << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                int limit = 8 - (~(i - last) >>> 31);
                int j = 0;
                while (j < limit) {
                    if ((slot & 255) < 128) {
                        long element = slots[(i << 3) + j];
                        if (index == -1) {
                            builder.append("...");
                            String result = builder.toString();
                            zd.k.d(result, "toString(...)");
                            return result;
                        }
                        if (index != 0) {
                            builder.append(", ");
                        }
                        builder.append(element);
                        index++;
                    }
                    slot >>= 8;
                    j++;
                }
                if (limit != 8) {
                    break;
                }
            }
            if (i == last) {
                break;
            }
            i++;
        }
        builder.append("]");
        String result = builder.toString();
        zd.k.d(result, "toString(...)");
        return result;
    }
}
