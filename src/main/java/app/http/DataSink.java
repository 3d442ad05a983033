/*
 * Describes a request body by content type and length, and writes it into an okio sink.
 */
package app.http;

import okio.BufferedSink;

public interface DataSink {
    String contentType();

    long contentLength();

    void writeTo(BufferedSink sink);
}
