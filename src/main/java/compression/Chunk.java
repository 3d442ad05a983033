/*
 * Pairs an int code with a ByteString payload.
 */
package compression;

import okio.ByteString;

public final class Chunk {
    public final int code;
    public final ByteString data;

    public Chunk(int code, ByteString data) {
        this.code = code;
        this.data = data;
    }
}
