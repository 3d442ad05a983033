package v8

import android.widget.TextView
import app.databinding.CardTextBinding2
import com.kizitonwose.calendarview.model.DayOwner
import com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment
import java.time.LocalDate

/** The schedule header card's label, under the name the schedule's flow collector sets the date text on. */
internal val CardTextBinding2.dateText: TextView get() = label

/**
 * MyScheduleFragment.dateChanged under the name its click handler calls; a null owner takes
 * dateChanged's default, the shown month's own days.
 */
internal fun MyScheduleFragment.dateChanged2(date: LocalDate, owner: DayOwner?, fromUser: Boolean) =
    dateChanged(date, owner ?: DayOwner.THIS_MONTH, fromUser)
