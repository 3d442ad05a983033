package app.shift

/**
 * A row of the shift list. The list's diff callback compares rows with equals for their
 * contents and with [isTheSame] for their identity.
 */
interface ShiftListItem {

    /** True when [other] is the same row, whatever its displayed contents. */
    fun isTheSame(other: ShiftListItem): Boolean
}
