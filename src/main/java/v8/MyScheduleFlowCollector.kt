/*
 * Collects flows for MyScheduleFragment and reads each value by a fixed index. Index 0 shows or
 * hides the header and 1 sets the header date text. Any other index, on each paging load-state
 * emission, scrolls the event list to the header item of the selected calendar day.
 */
package v8

import android.view.View
import app.support3.isSameDay
import app.ui.schedule.items.CalendarItem
import kotlinx.coroutines.flow.FlowCollector
import paging.PagingLoadStates
import com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment

class MyScheduleFlowCollector(
    private val fragment: MyScheduleFragment,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(p: Any?) {
        when(index) {

            0 -> {
                val canSwipe = (p as Boolean)
                // GONE is used rather than INVISIBLE, so the header takes no space when swiping is
                // unavailable.
                fragment.binding.headerBinding.root.visibility = if (canSwipe) View.VISIBLE else View.GONE
            }
            1 -> {
                val textDate = (p as String)
                fragment.binding.headerBinding.dateText.setText(textDate)
            }
            else -> {
                // The load state is only cast and never inspected, so every emission repositions
                // the list.
                val loadState = (p as PagingLoadStates)

                val currentDateSelection = fragment.calendarDayBinder.selection

                if (currentDateSelection != null) {
                   val selectedDate = currentDateSelection.first

                   if (selectedDate != null) {
                       // This searches the current paged snapshot for the calendar item on the
                       // selected day, and the local index shadows the class's index field.
                       val index = (fragment.shiftsAdapter.snapshot().items.indexOfFirst {
                           it is CalendarItem && it.date.isSameDay(selectedDate)
                       })

                       if (index != -1) {
                           fragment.binding.eventList.scrollToPosition(index)
                       } else {
                           // If that day is not in the loaded snapshot, the list goes back to the
                           // top instead.
                           fragment.binding.eventList.scrollToPosition(0)
                       }
                   }
                }

            }

        }
    }
}
