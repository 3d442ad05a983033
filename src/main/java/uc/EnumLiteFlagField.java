/*
 * Reads an enum value packed into a bit range of an int of flags. The constructor sizes the range
 * from the number of entries, and c masks and shifts the flags, then looks up the entry whose
 * getNumber matches.
 */
package uc;

import yc.o_2;

public final class EnumLiteFlagField extends d_2 {
    public final o_2[] c;

    public EnumLiteFlagField(int offset, o_2[] entries) {
        super(offset, bitWidthOf(entries));
        this.c = entries;
    }

    // Number of bits needed to hold the highest entry index.
    private static int bitWidthOf(o_2[] enumEntries) {
        if (enumEntries == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        }
        int length = enumEntries.length;
        int width = 1;
        // E.g. 5 entries give maxIndex 4, highest set bit 2, width 3; a single entry skips the
        // loop and keeps width 1.
        int maxIndex = length - 1;
        if (maxIndex != 0) {
            int bit = 31;
            int highestOneBit = -1;
            while (true) {
                if (bit < 0) {
                    throw new IllegalStateException("Empty enum: " + enumEntries.getClass());
                }
                if ((maxIndex & (1 << bit)) != 0) {
                    highestOneBit = bit;
                    break;
                }
                bit--;
            }
            width = highestOneBit + 1;
        }
        return width;
    }

    public final Object c(int flags) {
        // Uses a as the shift and b as the width: a = 2, b = 3 give mask 0b11100, and flags 22
        // yield (22 & 28) >> 2 = 5.
        int mask = ((1 << this.b) - 1) << this.a;
        o_2 found = null;
        int number = (flags & mask) >> this.a;
        o_2[] entries = this.c;
        int length = entries.length;
        for (int index = 0; index < length; index++) {
            o_2 entry = entries[index];
            // Matches on getNumber, not array position; returns null when no entry has that
            // number.
            if (entry.getNumber() == number) {
                found = entry;
                break;
            }
        }
        return found;
    }
}
