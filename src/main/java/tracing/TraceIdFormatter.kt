package tracing

import java.math.BigInteger

/**
 * Hex formatting helpers for 128-bit trace IDs.
 */
object TraceIdFormatter {
    @JvmField
    val LOW_64_BITS_MASK = BigInteger("ffffffffffffffff", 16)

    /**
     * Convert high 64 bits of a trace ID to lowercase hex, left-padded with zeros to 16 characters.
     * Returns an empty string if the conversion fails.
     */
    @JvmStatic
    fun highBitsToHex(traceId: BigInteger): String = try {
        traceId
            .shiftRight(64)
            .toString(16)
            .padStart(16, '0')
    } catch (e: ArithmeticException) {
        ""
    } catch (e: IllegalArgumentException) {
        ""
    }
}
