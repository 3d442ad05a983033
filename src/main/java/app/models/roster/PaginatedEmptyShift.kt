/*
 * A placeholder shift in a paginated list that holds only an id and a date-time. Both fields
 * decide equality.
 */
package app.models.roster

import java.time.LocalDateTime

class PaginatedEmptyShift(
    override val id: Int,
    override val dateTime: LocalDateTime
) : PaginatedShiftBase {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedEmptyShift) return false
        if (id != other.id) return false
        if (dateTime != other.dateTime) return false
        return true
    }

    override fun hashCode(): Int {
        // This is the same 31-based fold as the other models. For example, id 2 gives 62 plus the
        // hash of dateTime.
        return 31 * id + dateTime.hashCode()
    }

    override fun toString(): String {
        return "PaginatedEmptyShift(id=$id, dateTime=$dateTime)"
    }
}
