package v8

import android.widget.TextView
import app.databinding.CardTextBinding2
import com.kizitonwose.calendarview.model.DayOwner
import com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.time.LocalDate
import java.util.Calendar

/** The schedule header card's label, under the name the schedule's flow collector sets the date text on. */
internal val CardTextBinding2.dateText: TextView get() = label

/**
 * MyScheduleFragment.dateChanged under the name its click handler calls; a null owner takes
 * dateChanged's default, the shown month's own days.
 */
internal fun MyScheduleFragment.dateChanged2(date: LocalDate, owner: DayOwner?, fromUser: Boolean) =
    dateChanged(date, owner ?: DayOwner.THIS_MONTH, fromUser)

/** The date picker's first and last selectable day: setMinDate and setMaxDate under the short names the click handler calls. */
internal fun DatePickerDialog.o(minDate: Calendar) = setMinDate(minDate)

internal fun DatePickerDialog.n(maxDate: Calendar) = setMaxDate(maxDate)

/** The picker's OK and Cancel button colours: setOkColor and setCancelColor under the short names the click handler calls. */
internal fun DatePickerDialog.p(color: Int) = setOkColor(color)

internal fun DatePickerDialog.l(color: Int) = setCancelColor(color)
