package app.http

import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * An okio Sink that discards everything written to it, only adding each write's byte count to
 * bytesWritten.
 */
internal class CountingSink : Sink {
    var bytesWritten: Long = 0

    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)

        bytesWritten += byteCount
    }

    override fun flush() {
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {
    }
}
