package calendar

import app.models.roster.Timestamped
import com.melvedor.drarolio.R
import shiftfactory.ShiftsAdapterFactory
import shiftitems.ShiftListItem

/** A row of the user's schedule list: the paged shift (or empty day) [item]. */
class ItemState(val item: Timestamped) : ShiftListItem {

    /** The row's shift (or empty day), as the summary card's binding reads it. */
    @JvmField val value: Timestamped = item

    override fun getViewType(factory: ShiftsAdapterFactory) = R.layout.list_item_schedule_shift

    /** The same shift (by id), whatever its displayed contents. */
    override fun isTheSame(other: app.shift.ShiftListItem) = other is ItemState && other.item.id == item.id
}
