/*
 * Listens to scrolling for MyScheduleFragment in two roles chosen by a fixed index. Index 0
 * watches the calendar and sets pendingDaySelect when the user starts dragging. Any other index
 * watches the shift list: it tracks drag state in isLoadingShifts and, while that flag is set,
 * moves the calendar to the date of the header at the top of the list. pendingDate stops the same
 * date from being synced more than once in a row.
 */
package v8

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvedor.drarolio.R
import java.time.LocalDate
import com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment

class MyScheduleScrollListener(
    private val fragment: MyScheduleFragment,
    private val index: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        when(index) {
            // The calendar role ignores scroll offsets, and only its state changes matter.
            0 -> Unit
            else -> {
                val layoutManager = fragment.shiftListLayoutManager

                val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
                // NO_POSITION is returned when no item is visible, for example in an empty list,
                // and then nothing is synced.
                if (firstVisibleIndex != RecyclerView.NO_POSITION) {
                    val viewType = fragment.shiftsAdapter.getItemViewType(firstVisibleIndex)
                    // Only rows whose view type is the view_calendar layout id are date headers to
                    // sync with.
                    if (viewType == R.layout.view_calendar) {
                       val firstViewHolder = layoutManager.findViewByPosition(firstVisibleIndex)
                        // The header's tag holds its LocalDate, and any other view or tag type
                        // yields null, which skips the sync.
                        val currDate = (firstViewHolder as? TextView)?.tag as? LocalDate

                        // isLoadingShifts is set on DRAGGING and cleared on IDLE, so syncing runs
                        // only between a user drag and rest, and comparing with pendingDate avoids
                        // posting twice for the same header.
                        if (currDate != null && currDate != fragment.pendingDate && fragment.isLoadingShifts) {
                            fragment.binding.calendarView.scrollToDate(currDate)
                            // Posting runs the date update after the calendar has taken the scroll
                            // request.
                            fragment.binding.calendarView.post(ScheduleDateRunnable(fragment, currDate, 0))
                            fragment.pendingDate = currDate
                        }
                    }
                }
            }
        }
    }

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        when(index) {
            0 -> {
                fragment.logger.debug(
                    "calendarScrollListener [0-IDLE, 1-DRAGGING, 2-SETTLING] : $newState"
                )
                // Only the start of a drag sets the flag, and nothing in this listener clears it.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.pendingDaySelect = true

            }
            else -> {
                fragment.logger.debug(
                    "shiftListScrollState [0-IDLE, 1-DRAGGING, 2-SETTLING] : $newState"
                )
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.isLoadingShifts = true
                if (newState == RecyclerView.SCROLL_STATE_IDLE) fragment.isLoadingShifts = false
            }
        }
    }
}
