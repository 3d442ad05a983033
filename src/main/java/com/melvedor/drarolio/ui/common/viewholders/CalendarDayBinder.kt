package com.melvedor.drarolio.ui.common.viewholders

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate

/**
 * Binds the day cells of a schedule calendar: each cell shows its day of the month, and a tap
 * reports the cell's date and owner to [callback]. The screen keeps the picked day in [selection].
 */
class CalendarDayBinder(val callback: (LocalDate, DayOwner) -> Unit) :
    DayBinder<CalendarDayBinder.CalendarDayVH> {

    /**
     * The picked day with its owner; null until the screen sets one.
     */
    var selection: Pair<LocalDate, DayOwner>? = null

    override fun create(view: View): CalendarDayVH = CalendarDayVH(view, callback)

    override fun bind(container: CalendarDayVH, day: CalendarDay) {
        container.day = day
        val dayView = container.view as TextView
        dayView.text = day.date.dayOfMonth.toString()
        // Only days of the shown month are visible; the leading and trailing days keep their space.
        dayView.visibility = if (day.owner == DayOwner.THIS_MONTH) View.VISIBLE else View.INVISIBLE
        dayView.isSelected = selection?.first == day.date
    }

    /**
     * One day cell. The tap reads the day bound at click time, so a reused cell reports its
     * current date.
     */
    class CalendarDayVH(view: View, onDayClick: (LocalDate, DayOwner) -> Unit) : ViewContainer(view) {
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener { onDayClick(day.date, day.owner) }
        }
    }
}
