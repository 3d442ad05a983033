/*
 * Dispatches MyScheduleFragment callbacks by a fixed index, and each branch casts the argument to
 * the type it expects. Index 0 refreshes the shift list when a lifecycle owner is foregrounded, 1
 * and 2 step the calendar one month forward or back, 3 returns to today, and 4 opens a bounded
 * date picker. Any other index reflects the paging load state on the binding. Each navigation
 * branch both scrolls the calendar and calls dateChanged2, so the calendar and the shift list move
 * to the same date.
 */
package v8

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.support3.currentDateTime
import androidx.core.content.ContextCompat
import app.util.replaceFragment
import com.melvedor.drarolio.R
import com.kizitonwose.calendarview.model.CalendarMonth
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import paging.LoadingState
import paging.PagingLoadStates
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.GregorianCalendar
import com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment

class MyScheduleClickHandler(
    private val fragment: MyScheduleFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when(index) {

            0 -> {
                // An argument of the wrong type throws ClassCastException, and the cast has no
                // other effect.
                p as LifecycleOwner
                fragment.logger.info("Foregrounded")
                // If shiftsAdapter is null, nothing is refreshed.
                fragment.shiftsAdapter?.refresh()
            }
            1 -> {

                p as View
                val binding = fragment.binding

                // If no month is visible yet, the chain yields null and the click does nothing.
                binding.calendarView.findFirstVisibleMonth()?.yearMonth?.let { currentMonth ->
                    val nextMonth = currentMonth.plusMonths(1)
                    fragment.logger.debug("Current Month: ${fragment.yearMonthFormatter.format(currentMonth)}")
                    fragment.logger.debug("Next Month: ${fragment.yearMonthFormatter.format(nextMonth)}")
                    // Moving forward lands on the first day of the month, so a visible March 2024
                    // gives 2024-04-01.
                    val targetDate = nextMonth.atDay(1)
                    fragment.binding.calendarView.scrollToDate(targetDate)
                    fragment.dateChanged2(targetDate, null, true)
                }
            }

            2 -> {

                p as View

                fragment.binding.calendarView.findFirstVisibleMonth()?.yearMonth?.let { currentMonth ->
                    val prevMonth = currentMonth.minusMonths(1)
                    fragment.logger.debug("Current Month: ${fragment.yearMonthFormatter.format(currentMonth)}")
                    fragment.logger.debug("Prev Month: ${fragment.yearMonthFormatter.format(prevMonth)}")
                    // Moving back lands on the last day of the previous month, so a visible March
                    // 2024 gives 2024-02-29.
                    val targetDate = prevMonth.atEndOfMonth()
                    fragment.binding.calendarView.scrollToDate(targetDate)
                    fragment.dateChanged2(targetDate, null, true)
                }
            }
            3 -> {

                p as View
                fragment.binding.calendarView.scrollToDate(fragment.today)
                fragment.dateChanged2(fragment.today, null, true)
            }
            4 -> {

                p as View
                val now = currentDateTime()
                val context = fragment.requireContext()
                // The picker works with zero-based months, so month + 1 converts its result to
                // LocalDate's one-based month, and the initial month is passed the other way as
                // monthValue - 1.
                val datePickerDialog = DatePickerDialog.newInstance(
                    {
                            _,
                            year,
                            month,
                            day,
                        ->
                        fragment.dateChanged2(LocalDate.of(year, month + 1, day), null, false)
                    },
                    now.year,
                    now.monthValue - 1,
                    now.dayOfMonth
                )
                // now.with(firstMonth) adjusts the current date-time with firstMonth and converts
                // the result to a calendar in the system zone to set the earliest selectable date,
                // and the next line builds the latest one the same way from endMonth.
                datePickerDialog.setMinDate(GregorianCalendar.from(ZonedDateTime.of(now.with(fragment.firstMonth), ZoneId.systemDefault())))
                datePickerDialog.setMaxDate(GregorianCalendar.from(ZonedDateTime.of(now.with(fragment.endMonth), ZoneId.systemDefault())))
                datePickerDialog.setOkColor(ContextCompat.getColor(context, R.color.primary))
                datePickerDialog.setCancelColor(ContextCompat.getColor(context, R.color.primary))
                // The dialog closes when its host pauses.
                datePickerDialog.dismissOnPause(true)
                // The picker is shown through the child fragment manager, so it is tied to this
                // fragment's lifecycle.
                fragment.childFragmentManager.replaceFragment(datePickerDialog)
            }

            else -> {
                val loadState = (p as PagingLoadStates)
                // The binding is enabled only while refresh is in a LoadingState, and any other
                // refresh state passes false.
                fragment.binding.setEnabled(loadState.refresh is LoadingState)
            }
        }
    }

}
