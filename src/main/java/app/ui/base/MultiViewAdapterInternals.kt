package app.ui.base

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.AbsListView
import app.datepicker.CalendarConfig
import app.datepicker.DayClickListener
import app.datepicker.DayView
import app.datepicker.DayViewHolder
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.date.a_2
import com.wdullaer.materialdatetimepicker.date.e_2
import java.security.InvalidParameterException
import java.util.Calendar

/**
 * The date-picker kind of [MultiViewAdapter] (view type 2, one row per month), as it stood in it:
 * materialdatetimepicker's month adapter merged into the app's adapter, reading the picker's and
 * month view's members under their obfuscated names. Out of the build, since those members are the
 * library's internals; the library's own MonthAdapter shows the picker's months.
 */
abstract class MultiViewAdapterInternals : RecyclerView.Adapter<RecyclerView.ViewHolder>, DayClickListener {

    val viewType: Int
    var source: Any? = null
    var listener: Any? = null

    // DATE PICKER CODES


    /**
     * Create a new [MultiViewAdapter] to show months of the date picker.
     * @param datePickerController Callbacks back to the parent
     */

    constructor(datePickerController: a_2) {
        viewType = 2
        source = datePickerController
        val today = System.currentTimeMillis()
        val calendarConfig: CalendarConfig = CalendarConfig()
        calendarConfig.timeZone = (datePickerController as DatePickerDialog).j()
        calendarConfig.initialize(today)
        listener = calendarConfig
        listener = (datePickerController as DatePickerDialog).i()
        notifyDataSetChanged()
        // setHasStableIds throws once an observer is registered, so it has to stay here, before
        // the adapter is attached.
        setHasStableIds(true)
    }

    fun getMonthCount(): Int {
        return run {
            val endDate: Calendar = (source as DatePickerDialog).Q.endDate
            val startDate: Calendar = (source as DatePickerDialog).Q.startDate
            // Months are counted as year * 12 + month (0-based), both ends inclusive. From
            // month 10 of one year to month 1 of the next: 13 - 10 + 1 = 4 rows.
            val endMonth: Int = (endDate.get(Calendar.YEAR) * 12) + endDate.get(Calendar.MONTH)
            val startMonth: Int = (startDate.get(Calendar.YEAR) * 12) + startDate.get(Calendar.MONTH)
            (endMonth - startMonth + 1)
        }
    }

    //Show Date
    fun onBindMonth(holder: RecyclerView.ViewHolder, position: Int) {
        run {
            val dayHolder: DayViewHolder = holder as DayViewHolder
            val selectedDay: CalendarConfig = listener as CalendarConfig
            val controller: DatePickerDialog = source as DatePickerDialog
            // The month index wraps every 12 positions from startDate's month. With startDate
            // month 10 and position 3, the sum 13 gives month 1 and yearOffset 1.
            val month: Int = (controller.Q.startDate.get(Calendar.MONTH) + position) % 12
            val yearOffset: Int = (controller.Q.startDate.get(Calendar.MONTH) + position) / 12
            val year: Int = controller.Q.minYear + yearOffset
            // -1 when the selected day falls outside this month.
            val selectedDayOfMonth: Int =
                if (selectedDay.year == year && selectedDay.month == month) selectedDay.day else -1
            val monthView: e_2 = dayHolder.itemView as e_2
            val weekStart: Int = controller.v
            if (month == -1 && year == -1) {
                throw InvalidParameterException("You must specify month and year for this view")
            }
            monthView.v = selectedDayOfMonth
            monthView.q = month
            monthView.r = year
            val monthController: DatePickerDialog = monthView.j as DatePickerDialog
            val today: Calendar = Calendar.getInstance(monthController.j(), monthController.O)
            // Reset before the scan so that a month without today keeps u false and w at -1.
            monthView.u = false
            monthView.w = -1
            val calendar: Calendar = monthView.A
            calendar.set(Calendar.MONTH, monthView.q)
            calendar.set(Calendar.YEAR, monthView.r)
            // Fields are resolved only on get, so setting day 1 before reading yields the
            // weekday of the first. It also keeps an earlier day such as 31 from spilling into
            // the next month.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            monthView.N = calendar.get(Calendar.DAY_OF_WEEK)
            // -1 means no week start is set, so the calendar's own first day of week is used.
            if (weekStart != -1) {
                monthView.x = weekStart
            } else {
                monthView.x = calendar.firstDayOfWeek
            }
            monthView.z = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Mark today if it falls in the shown month
            var day = 0
            while (day < monthView.z) {
                day++
                if (monthView.r == today.get(Calendar.YEAR) && monthView.q == today.get(Calendar.MONTH) && day == today.get(Calendar.DAY_OF_MONTH)) {
                    monthView.u = true
                    monthView.w = day
                }
            }
            // Number of week rows needed for the month
            val cells: Int = monthView.a() + monthView.z
            val columns: Int = monthView.y
            // Rounds up to whole rows. With a() of 3, 31 days and 7 columns there are 34
            // cells: 4 full rows plus one partial, so 5.
            monthView.D = cells / columns + (if (cells % columns > 0) 1 else 0)
            monthView.C.invalidateRoot()
            dayHolder.itemView.invalidate()
        }
    }

    fun onCreateMonthHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        run {
            val v = DayView(parent.context, source as a_2)
            // MATCH_PARENT in both directions.
            val p: AbsListView.LayoutParams = AbsListView.LayoutParams(-1, -1)
            v.layoutParams = p
            v.isClickable = true
            // Day clicks from every month view are routed to this adapter.
            v.setOnDayClickListener(this)
            return DayViewHolder(v)
        }
    }
}
