/*
 * Groups three replay counts as Long values, each of which may be null.
 */
package app.rum.event

data class ReplayStats(
    val recordsCount: Long?,
    val segmentsCount: Long?,
    val segmentsTotalRawSize: Long?,
)
