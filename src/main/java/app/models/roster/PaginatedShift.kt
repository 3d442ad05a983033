/*
 * A paginated shift entry with a name, an optional department and a start and end time. Equality
 * and hashing cover all five fields, so two shifts with the same id but different end times are
 * not equal.
 */
package app.models.roster

import java.time.LocalDateTime

class PaginatedShift(
    override val id: Int,
    val name: String,
    val department: String?,
    override val dateTime: LocalDateTime,
    val endDateTime: LocalDateTime
) : PaginatedShiftBase {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedShift) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (department != other.department) return false
        if (dateTime != other.dateTime) return false
        if (endDateTime != other.endDateTime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        // A null department contributes 0 to the hash, so a null department and a department whose
        // string hash is 0 hash alike but still compare unequal.
        result = 31 * result + (department?.hashCode() ?: 0)
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + endDateTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaginatedShift(id=$id, name=$name, department=$department, dateTime=$dateTime, endDateTime=$endDateTime)"
    }
}
