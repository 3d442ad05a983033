/*
 * Describes when a role runs: start and end as strings, a length as an integer, and whether the
 * span crosses a day boundary. All four fields take part in equality.
 */
package app.models.roster

class RoleDuration(
    val startTime: String,
    val endTime: String,
    val duration: Int,
    val crossDayBoundaries: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoleDuration) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (duration != other.duration) return false
        if (crossDayBoundaries != other.crossDayBoundaries) return false
        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + duration
        // Kotlin hashes true as 1231 and false as 1237. Two durations that differ only in this
        // flag therefore have hashes 6 apart.
        result = 31 * result + crossDayBoundaries.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoleDuration(startTime=$startTime, endTime=$endTime, duration=$duration, crossDayBoundaries=$crossDayBoundaries)"
    }
}
