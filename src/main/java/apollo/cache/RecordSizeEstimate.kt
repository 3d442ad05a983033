package apollo.cache

import app.range.StringSizer
import app.sizing.ValueSizer

internal class RecordSizeEstimate(val record: Record, val parentSize: Long) {

  val createdAtMillis: Long = System.currentTimeMillis()

  /**
   * Estimated memory size in bytes of this record: its key, its fields and its metadata.
   */
  val sizeBytes: Int

  init {
    // Each metadata entry counts 8 bytes, and null metadata counts nothing.
    val metadataSize: Int = record.metadata?.size?.times(8) ?: 0
    var currentSize: Int = 16 + StringSizer.utf8Size(record.key).size
    for ((key, value) in record.fields) {
      val cacheKeySize = StringSizer.utf8Size(key).size
      val cacheValueSize: Int = ValueSizer.sizeOf(value)
      currentSize += (cacheKeySize + cacheValueSize)
    }
    // With no fields and no metadata, the estimate is 24 plus the key's sized length: 16 + key +
    // 8.
    sizeBytes = currentSize + metadataSize + 8
  }
}
