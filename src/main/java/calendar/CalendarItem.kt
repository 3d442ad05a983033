package calendar

import com.melvedor.drarolio.common.widget.models.TitleItem
import java.time.LocalDate

/** A day header of the user's schedule list: the title row [item] above the shifts of [date]. */
class CalendarItem(val item: TitleItem, val date: LocalDate)
