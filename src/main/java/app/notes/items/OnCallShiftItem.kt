package app.notes.items

import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader

/** An on-call row: today's [shift] under its expandable header. */
data class OnCallShiftItem(
    val shift: CalendarShift,
    val expandable: ExpandableSectionHeader,
)
