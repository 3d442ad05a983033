// Stand-in for the unserved kizitonwose CalendarView 1.x library: a RecyclerView of the months from setup's start to
// end month, each a header and week rows of day cells; cells and headers are made and bound by the dayBinder and
// monthHeaderBinder the caller sets, and monthScrollListener hears of the first visible month after each scroll.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.CalendarLayoutManager
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; adapter?.notifyDataSetChanged() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; adapter?.notifyDataSetChanged() }
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    /** Layout of a day cell; 0 gives a plain centred TextView. */
    var dayViewResource: Int = 0
    /** Layout of a month header; 0 gives no header. */
    var monthHeaderResource: Int = 0

    var orientation: Int = HORIZONTAL
        set(value) { field = value; layoutManager = CalendarLayoutManager(this, value) }
    /**
     * The margins are read only when a month's views are first made, so a later change reaches
     * only months laid out afresh; the library rebuilds its month views when a margin changes.
     */
    var monthMarginTop: Int = 0
    var monthMarginStart: Int = 0

    private var months: List<CalendarMonth> = emptyList()
    private var lastReportedMonth: CalendarMonth? = null

    init {
        layoutManager = CalendarLayoutManager(this, orientation)
        // The calendar always snaps one month at a time. The library snaps this way only in its
        // paged scroll mode and scrolls continuously by default.
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrolled()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list += CalendarMonth.of(month, firstDayOfWeek)
            month = month.plusMonths(1)
        }
        months = list
        lastReportedMonth = null
        adapter = MonthAdapter()
        post { notifyMonthScrolled() }
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) {
            scrollToPosition(index)
            post { notifyMonthScrolled() }
        }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) {
            smoothScrollToPosition(index)
        }
    }

    /**
     * The date is taken as a day of its own month, and the call only brings that month into view.
     * The library's call also takes an owner and scrolls to the day itself.
     */
    fun scrollToDate(date: LocalDate) = scrollToMonth(YearMonth.from(date))

    fun findFirstVisibleMonth(): CalendarMonth? {
        val position = (layoutManager as? CalendarLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
        return months.getOrNull(position)
    }

    fun notifyDateChanged(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        val yearMonth = when (owner) {
            DayOwner.PREVIOUS_MONTH -> YearMonth.from(date).plusMonths(1)
            DayOwner.THIS_MONTH -> YearMonth.from(date)
            DayOwner.NEXT_MONTH -> YearMonth.from(date).minusMonths(1)
        }
        val index = months.indexOfFirst { it.yearMonth == yearMonth }
        if (index >= 0) adapter?.notifyItemChanged(index)
    }

    private fun notifyMonthScrolled() {
        val month = findFirstVisibleMonth() ?: return
        if (month != lastReportedMonth) {
            lastReportedMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    private class MonthHolder(
        val root: LinearLayout,
        val headerView: View?,
        val cellViews: List<View>,
    ) : ViewHolder(root) {
        var headerBinder: MonthHeaderFooterBinder<*>? = null
        var header: ViewContainer? = null
        var dayBinder: DayBinder<*>? = null
        var cells: List<ViewContainer?> = emptyList()
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {

        override fun getItemCount(): Int = months.size

        override fun getItemViewType(position: Int): Int = months[position].weekDays.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .also { it.topMargin = monthMarginTop; it.marginStart = monthMarginStart }
            }
            val headerView = if (monthHeaderResource != 0) {
                inflater.inflate(monthHeaderResource, root, false).also { root.addView(it) }
            } else {
                null
            }
            val cellViews = ArrayList<View>(viewType * 7)
            repeat(viewType) {
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                repeat(7) {
                    val cell = if (dayViewResource != 0) {
                        inflater.inflate(dayViewResource, row, false)
                    } else {
                        TextView(parent.context).apply { gravity = Gravity.CENTER }
                    }
                    row.addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    cellViews += cell
                }
                root.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            return MonthHolder(root, headerView, cellViews)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            // Containers are made by the binders set now, so binders set after the views were made still apply.
            if (holder.headerBinder !== monthHeaderBinder) {
                holder.headerBinder = monthHeaderBinder
                holder.header = holder.headerView?.let { monthHeaderBinder?.create(it) }
            }
            if (holder.dayBinder !== dayBinder) {
                holder.dayBinder = dayBinder
                holder.cells = holder.cellViews.map { dayBinder?.create(it) }
            }
            holder.header?.let { (monthHeaderBinder as? MonthHeaderFooterBinder<ViewContainer>)?.bind(it, month) }
            val binder = dayBinder as? DayBinder<ViewContainer>
            val days = month.weekDays.flatten()
            holder.cellViews.forEachIndexed { i, view ->
                val day: CalendarDay = days[i]
                // Cells are tagged with their date's hash, so a day's view can be found again.
                view.tag = day.date.hashCode()
                val container = holder.cells.getOrNull(i)
                if (binder != null && container != null) {
                    binder.bind(container, day)
                } else if (view is TextView) {
                    view.text = day.date.dayOfMonth.toString()
                    view.alpha = if (day.owner == DayOwner.THIS_MONTH) 1f else 0.4f
                }
            }
        }
    }
}
