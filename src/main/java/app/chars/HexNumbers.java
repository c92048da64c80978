/*
 * Helpers for number text: a case-insensitive hash over a character range, and a thrower that
 * reports a bad digit with its position. The static initializer sets hashSeed to 0 and calls z_2.e
 * with a few fresh objects. It then builds two tables from integer ranges: the hex value of every
 * code 0..255, and the lowercase hex digit bytes for 0..15.
 */
package app.chars;

import ee.IntProgression;
import ee.IntProgressionIterator;
import ee.g_2;

import java.util.ArrayList;
import java.util.Iterator;

import kd.CollectionsKt;

import pe.t_2;

import http.v_2;
import http.z_2;

import u.m1_2;

import zd.Intrinsics;

public abstract class HexNumbers {
    public static final int hashSeed;

    /**
     * Hashes the half-open range [startIndex, endIndex) as h = h * 31 + c, after folding only
     * ASCII 'A'..'Z' to lowercase by setting bit 0x20. "Ab" and "aB" both give 97 * 31 + 98 =
     * 3105. An empty range returns 0, and long input wraps around silently in int arithmetic.
     */
    public static final int hashIgnoreCase(CharSequence charSequence, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        int c = 0;
        for (int i = startIndex; i < endIndex; i++) {
            int charAt = charSequence.charAt(i);
            if (65 <= charAt && charAt < 91) {
                charAt |= ' ';
            }
            c = charAt + (c * 31);
        }
        return c;
    }

    /**
     * Never returns normally; the message holds the whole builder text, the char at i and i
     * itself.
     */
    public static final void throwInvalidDigit(CharBuilder builder, int i) {
        throw new NumberFormatException("Invalid number: " + builder + ", wrong digit: " + builder.charAt(i) + " at position " + i);
    }

    static {
        hashSeed = 0;
        z_2.e(v_2.i, new m1_2(17), new t_2((byte) 0, 5));
        int byteIndex = 0;
        // Hex digit value of every code 0..255, -1 where the code is no hex digit
        g_2 codes = new g_2(0, 255, 1);
        ArrayList digitValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));
        Iterator codeIterator = codes.iterator();
        while (true) {
            IntProgressionIterator progressionIterator = (IntProgressionIterator) codeIterator;
            if (!progressionIterator.k) {
                break;
            }
            int code = progressionIterator.nextInt();
            long j2;
            // '0'..'9' map to 0..9. Letters follow: 'c' (99) gives 99 - 97 + 10 = 12, 'F' (70)
            // gives 70 - 65 + 10 = 15, and any other code, such as 'g', gives -1.
            if (48 <= code && code < 58) {
                j2 = code - 48L;
            } else {
                long j3 = code;
                long j = 97L;
                if (j3 < 97L || j3 > 102L) {
                    j = 65L;
                    if (j3 < 65L || j3 > 70L) {
                        j2 = -1L;
                    } else {
                        j2 = j3 - j + 10;
                    }
                } else {
                    j2 = j3 - j + 10;
                }
            }
            digitValues.add(Long.valueOf(j2));
        }
        // The boxed list is copied into a long array in the same order, so index k holds the value
        // for code k.
        long[] values = new long[digitValues.size()];
        Iterator valueIterator = digitValues.iterator();
        int valueIndex = 0;
        while (valueIterator.hasNext()) {
            values[valueIndex] = ((Number) valueIterator.next()).longValue();
            valueIndex++;
        }
        // Lowercase hex digit characters for 0..15
        g_2 digits = new g_2(0, 15, 1);
        ArrayList digitChars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(digits, 10));
        Iterator digitIterator = digits.iterator();
        while (true) {
            IntProgressionIterator progressionIterator = (IntProgressionIterator) digitIterator;
            if (!progressionIterator.k) {
                break;
            }
            int digit = progressionIterator.nextInt();
            // Values 10..15 become 'a'..'f'; for example 11 becomes 11 + 97 - 10 = 98, which is
            // 'b'.
            if (digit < 10) {
                digit += 48;
            } else {
                digit += 97;
                digit = (char) ((char) digit - 10);
            }
            digitChars.add(Byte.valueOf((byte) digit));
        }
        byte[] bytes = new byte[digitChars.size()];
        Iterator charIterator = digitChars.iterator();
        while (charIterator.hasNext()) {
            bytes[byteIndex] = ((Number) charIterator.next()).byteValue();
            byteIndex++;
        }
    }
}
