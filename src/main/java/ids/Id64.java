/*
 * Holds a 64-bit identifier as one long, compared and hashed by that value. It carries two lazily
 * cached strings, a 32-byte ASCII form from LongBytes.writeDigits and an unsigned decimal form.
 * of() hands out shared instances for 0 and -1.
 */
package ids;

import encoding.LongBytes;

import java.nio.charset.StandardCharsets;

/** Identifier made of one long. */
public final class Id64 extends Id {
  /**
   * -1 read as unsigned is 2^64 - 1, so its decimal text is supplied up front.
   */
  public static final Id64 MAX = new Id64(-1L, "18446744073709551615");

  public final long value;

  public String asciiCache;
  public String decimalCache;

  public Id64(long value, String decimalCache) {
    this.value = value;
    this.decimalCache = decimalCache;
  }

  public static Id64 of(long value) {
    Id64 uuid;
    // While Id.zero is still being assigned during class setup it reads null, so this falls
    // through and builds a new zero instead.
    if (value == 0 && (uuid = Id.zero) != null) {
      return uuid;
    }
    if (value == -1) {
      return MAX;
    }
    return new Id64(value, null);
  }

  @Override
  public final String asString() {
    String asciiCache = this.asciiCache;
    if (asciiCache == null) {
      byte[] bytes = new byte[32];
      LongBytes.writeDigits(this.value, bytes, 0, 32);
      this.asciiCache = asciiCache = new String(bytes, StandardCharsets.US_ASCII);
    }
    return asciiCache;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof Id64)) {
      return false;
    } else {
      Id64 rhs = (Id64) obj;
      return this.value == rhs.value;
    }
  }

  @Override
  public final int hashCode() {
    long value = this.value;
    return (int) (value ^ (value >>> 32));
  }

  /** Unsigned decimal form of the value. */
  @Override
  public final String toString() {
    String decimalCache = this.decimalCache;
    if (decimalCache == null) {
      long value = this.value;
      if (value == 0L) {
        decimalCache = "0";
      } else if (value > 0L) {
        decimalCache = Long.toString(value, 10);
      } else {
        char[] buffer = new char[64];
        int charPos = 64;
        // Splits off the last digit as an unsigned value. Example: Long.MIN_VALUE gives quot
        // 922337203685477580 and remainder 8, producing 9223372036854775808.
        long quot = (value >>> 1) / 5;
        long rem = value - (quot * 10);
        buffer[--charPos] = Character.forDigit((int) rem, 10);
        value = quot;

        // The quotient is non-negative from here, so plain signed division finishes the digits,
        // written right to left.
        while (value > 0) {
          quot = value / 10;
          rem = value % 10;
          buffer[--charPos] = Character.forDigit((int) rem, 10);
          value = quot;
        }
        decimalCache = new String(buffer, charPos, 64 - charPos);
      }
      this.decimalCache = decimalCache;
    }
    return decimalCache;
  }
}
