/*
 * Holds an HTTP status, a header list and a body given either as a streaming source or as raw
 * bytes. getSource returns a readable source for either form.
 */
package app.http;

import okio.Buffer;
import okio.BufferedSource;

import java.util.ArrayList;

import okio.ByteString;

public final class ResponseBody {
    public final int statusCode;
    public final ArrayList headers;
    public final BufferedSource source;
    public final ByteString bytes;

    public ResponseBody(int statusCode, ArrayList headers, BufferedSource source, ByteString byteString) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.source = source;
        this.bytes = byteString;
    }

    public final BufferedSource getSource() {
        // When only bytes were given, each call wraps them in a new Buffer, so every caller reads
        // from the start. If both are null, the result is null.
        if (this.source == null && this.bytes != null) {
            Buffer buffer2 = new Buffer();
            buffer2.write(this.bytes);
            return buffer2;
        } else {
            return this.source;
        }
    }
}
