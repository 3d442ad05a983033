package app.time

import kotlinx.datetime.Instant

/** An instant (kotlinx-datetime's Instant), under the name the mapping collector emits. */
typealias ExpiryDate = Instant

/** The instant [epochMillis] milliseconds after 1970-01-01T00:00Z. */
fun Instant.Companion.fromTimestamp(epochMillis: Long): Instant = fromEpochMilliseconds(epochMillis)
