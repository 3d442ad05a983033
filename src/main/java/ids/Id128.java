/*
 * Holds a 128-bit identifier as two longs, compared and hashed by both halves. Its ASCII form
 * packs a 16-byte field per half from LongBytes.writeDigits. Both strings are computed on first
 * call and cached.
 */
package ids;

import encoding.LongBytes;

import java.nio.charset.StandardCharsets;

/** Identifier made of two longs. */
public final class Id128 extends Id {
  public final long high;
  public final long low;

  /**
   * Both caches start null and are filled without locking; neither takes part in equals or
   * hashCode.
   */
  public String asciiCache;
  public String decimalCache;

  public Id128(long high, long low) {
    this.high = high;
    this.low = low;
    this.asciiCache = null;
  }

  @Override
  public final String asString() {
    String asciiCache = this.asciiCache;
    if (asciiCache == null) {
      byte[] bytes = new byte[16 + 16];
      LongBytes.writeDigits(this.high, bytes, 0, 16);
      LongBytes.writeDigits(this.low, bytes, 16, 16);
      this.asciiCache = asciiCache = new String(bytes, StandardCharsets.US_ASCII);
    }
    return asciiCache;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof Id128)) {
      return false;
    } else {
      Id128 rhs = (Id128) obj;
      return this.high == rhs.high && this.low == rhs.low;
    }
  }

  @Override
  public final int hashCode() {
    long high = this.high;
    long low = this.low;
    // Folds each half's upper and lower 32 bits together with XOR, so swapping high and low gives
    // the same hash.
    return (int) (high ^ (high >>> 32) ^ low ^ (low >>> 32));
  }

  /** Unsigned decimal form of the low half. */
  @Override
  public final String toString() {
    String decimalCache = this.decimalCache;
    if (decimalCache == null) {
      long low = this.low;
      if (low == 0) {
        decimalCache = "0";
      }
      else if (low > 0) {
        decimalCache = Long.toString(low, 10);
      }
      else {
        char[] buffer = new char[64];
        int charPos = 64;
        // For a negative low, shifting right once and dividing by 5 gives the unsigned value
        // divided by 10. Example: low -1 (18446744073709551615) gives quot 1844674407370955161,
        // and low - quot*10 wraps to 5, the last digit.
        long quot = (low >>> 1) / 5;
        long rem = low - (quot * 10);
        buffer[--charPos] = Character.forDigit((int) rem, 10);
        low = quot;
        while (low > 0) {
          quot = low / 10;
          rem = low % 10;
          buffer[--charPos] = Character.forDigit((int) rem, 10);
          low = quot;
        }
        decimalCache = new String(buffer, charPos, 64 - charPos);
      }
      this.decimalCache = decimalCache;
    }
    return decimalCache;
  }
}
