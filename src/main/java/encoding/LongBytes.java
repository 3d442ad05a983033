package encoding;

/**
 * Writes a long as fixed-width lowercase hexadecimal ASCII.
 */
public final class LongBytes {
  private static final byte[] HEX_DIGITS = {
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
  };

  private LongBytes() {
  }

  /**
   * Fills bytes[offset, offset + size) with the hex digits of value, most significant first and
   * padded with '0' on the left; a long has 16 digits, so a wider field starts with zeros.
   */
  public static void writeDigits(long value, byte[] bytes, int offset, int size) {
    for (int i = 0; i < size; i++) {
      int digit = i < 16 ? (int) ((value >>> (4 * i)) & 0xF) : 0;
      bytes[offset + size - 1 - i] = HEX_DIGITS[digit];
    }
  }
}
