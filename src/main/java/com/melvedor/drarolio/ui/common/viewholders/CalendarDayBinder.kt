package com.melvedor.drarolio.ui.common.viewholders

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import app.ui.holders.CalendarDayViewHolder
import java.time.LocalDate

/**
 * Binds the day cells of a schedule calendar: each cell shows its day of the month, and a tap
 * reports the cell's date and owner to [onDayClick]. The screen keeps the picked day in [selection].
 */
class CalendarDayBinder(private val onDayClick: (LocalDate, DayOwner) -> Unit) :
    DayBinder<CalendarDayBinder.CalendarDayVH> {

    /**
     * The same report for cells bound through CalendarDayViewHolder.
     */
    val callback: (CalendarDayViewHolder, CalendarDay) -> Unit = { _, day -> onDayClick(day.date, day.owner) }

    /**
     * The day the calendar was set up on.
     */
    val today: LocalDate = LocalDate.now()

    /**
     * The picked day with its owner; null until the screen sets one.
     */
    var selection: Pair<LocalDate, DayOwner>? = null

    /**
     * The same picked day, under the name the schedule screen reads.
     */
    var selected: Pair<LocalDate, DayOwner>?
        get() = selection
        set(value) { selection = value }

    override fun create(view: View): CalendarDayVH = CalendarDayVH(view, onDayClick)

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
