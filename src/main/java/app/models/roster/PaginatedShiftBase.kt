package app.models.roster

import java.time.LocalDateTime

/**
 * An entry of the paged schedule: a shift or an empty slot, keyed by [id] and placed at [dateTime].
 */
interface PaginatedShiftBase : Timestamped {
    override val id: Int
    val dateTime: LocalDateTime

    override val timestamp: LocalDateTime
        get() = dateTime
}
