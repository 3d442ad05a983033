/*
 * Holds one fixed ByteString, decoded once from its hex literal when the class loads.
 */
package compression;

import encoding.ByteStrings;

import okio.ByteString;

public abstract class ZlibConstants {
    public static final ByteString SYNC_FLUSH_TRAILER;

    static {
        SYNC_FLUSH_TRAILER = ByteStrings.decodeHex("000000ffff");
    }
}
