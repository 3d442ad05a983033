package encoding;

import okio.ByteString;

/**
 * ByteString factories.
 */
public final class ByteStrings {
  private ByteStrings() {
  }

  /** The bytes written in hex (two digits per byte) in the text. */
  public static ByteString decodeHex(String hex) {
    return ByteString.decodeHex(hex);
  }
}
