/*
 * Batch contents: an id, a list of event payloads, and optional metadata bytes. Equality and
 * hashing compare the metadata by content.
 */
package persistence

data class BatchData(
    val id: BatchId,
    val data: List<ByteArray?>,
    val metadata: ByteArray?
) {
    /**
     * Equal only for the same class with an equal id and an equal data list. The metadata must be
     * null on both sides or equal byte for byte.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BatchData

        if (id != other.id) return false
        if (data != other.data) return false
        // Metadata is compared by content, not by array reference
        if (metadata != null) {
            if (other.metadata == null) return false
            if (!metadata.contentEquals(other.metadata)) return false
        } else if (other.metadata != null) {
            return false
        }
        return true
    }

    /**
     * The hash agrees with equals: metadata is hashed by content, and null metadata contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (metadata?.contentHashCode() ?: 0)
        return result
    }
}
