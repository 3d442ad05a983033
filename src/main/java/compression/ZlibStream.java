/*
 * Pairs an in-memory buffer with a raw deflate codec. For inflating, an InflaterSource reads
 * compressed bytes from the buffer, so data is appended to the buffer and inflated output is read
 * from the stream. For deflating, a DeflaterSink writes compressed output into the buffer. close
 * releases the codec stream chosen by kind.
 */
package compression;

import sinks.DeflaterSink;
import streams.Buffer2;
import streams.BufferedStreams;
import streams.InflaterSource;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Kind 1 inflates the buffered bytes, any other kind deflates into the buffer.
 */
public final class ZlibStream implements Closeable {
    public final int kind;
    public final boolean noWrap;
    public final Buffer2 buffer;
    /**
     * Holds the Inflater or Deflater as Object, so users must cast it according to kind.
     */
    public final Object codec;
    public final Closeable stream;

    public ZlibStream(boolean noWrap, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                {
                    this.noWrap = noWrap;
                    Buffer2 buffer = this.buffer = new Buffer2();
                    // A true nowrap flag makes it read raw deflate data with no zlib header or
                    // checksum.
                    Inflater inflater = new Inflater(true);
                    codec = inflater;
                    stream = new InflaterSource(BufferedStreams.source(buffer), inflater);
                    return;
                }
            default:
                {
                    this.noWrap = noWrap;
                    Buffer2 buffer = this.buffer = new Buffer2();
                    // -1 is Deflater.DEFAULT_COMPRESSION, and true produces raw deflate output
                    // with no zlib wrapper.
                    Deflater deflater = new Deflater(-1, true);
                    codec = deflater;
                    stream = new DeflaterSink(BufferedStreams.sink(buffer), deflater);
                    return;
                }
        }
    }

    @Override
    public final void close() {
        // Kind 0 closes the DeflaterSink. All other kinds close the stream as an InflaterSource.
        switch (kind) {
            case 0:
                ((DeflaterSink) stream).close();
                return;
            default:
                ((InflaterSource) stream).close();
                return;
        }
    }
}
