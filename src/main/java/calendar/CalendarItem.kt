package calendar

import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.TitleItem
import java.time.LocalDate
import shiftfactory.ShiftsAdapterFactory
import shiftitems.ShiftListItem

/** A day header of the user's schedule list: the title row [item] above the shifts of [date]. */
class CalendarItem(val item: TitleItem, val date: LocalDate) : ShiftListItem {

    override fun getViewType(factory: ShiftsAdapterFactory) = R.layout.view_h3_title

    /** One header per day. */
    override fun isTheSame(other: app.shift.ShiftListItem) = other is CalendarItem && other.date == date
}
