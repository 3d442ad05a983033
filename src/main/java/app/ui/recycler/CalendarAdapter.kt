/*
 * Recycler adapter for a department calendar with two row kinds: team rows holding a nested
 * calendar list laid out by a FlexboxLayoutManager, and role rows with shifts and notes. Each item
 * supplies its own view type through accept(visitor). That value is a layout id, which
 * onCreateViewHolder matches to choose the binding and the holder. Diffing runs on a background
 * executor and compares items with ItemDiffCallback kind 1.
 */
package app.ui.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.AsyncDifferConfig
import calendar.DepartmentCalendarItem as CalendarItem
import app.databinding.DepartmentCalendarBinding
import app.databinding.DepartmentCalendarBinding2
import app.datetime.ExpiryDate
import app.helpers.ToStringHelper
import app.notes.ui.ScheduleViewHolder
import app.pinlock.AppCallbacks
import app.ui.base.BaseViewHolder
import app.ui.holders.ItemViewHolder2
import app.util.BindingInflater as CommonHelpers
import com.google.android.flexbox.FlexboxLayoutManager
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors

class CalendarAdapter(
    private val visitor: AppCallbacks,
    private val formatter: DateTimeFormatter,
    private val actor: DepartmentCalendarVM
) : ListAdapter<Any, ViewHolder>(
    DIFF_CONFIG
) {
    /**
     * Captured once when the adapter is built and passed to every ScheduleViewHolder. All role
     * rows therefore compare against the same moment, not the time each row is bound.
     */
    private val now: ExpiryDate = ExpiryDate(ToStringHelper.currentInstant("instant(...)"))

    /**
     * Every item must be a CalendarItem or the cast throws. The Int the visitor returns must be
     * one of the two layout ids handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        (getItem(position) as CalendarItem)
            .accept(visitor)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val actor: DepartmentCalendarVM = actor
        // Any other view type throws IllegalStateException, so a new item kind needs its own
        // branch here.
        return when (viewType) {
            R.layout.view_department_team -> {
                val binding =
                    CommonHelpers.inflateBinding<DepartmentCalendarBinding>(
                        parent,
                        viewType
                    )
                // Each created holder gets its own layout manager, because a LayoutManager can be
                // attached to only one RecyclerView.
                val manager = FlexboxLayoutManager(parent.context)
                manager.C = true
                binding.calendarList.layoutManager =
                    manager
                ItemViewHolder2(
                    binding,
                    actor
                )
            }

            R.layout.view_role_with_shifts_and_notes -> {
                CommonHelpers
                    .inflateBinding<DepartmentCalendarBinding2>(
                        parent,
                        viewType
                    )
                    .let { calendarItem ->
                        ScheduleViewHolder(
                            parent,
                            calendarItem,
                            formatter,
                            actor,
                            now
                        )
                    }
            }

            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Every holder created above must extend BaseViewHolder, and bind receives the raw list
        // item.
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder)
            .bind(getItem(position))
    }

    companion object {
        /**
         * Built once in the companion object, so all CalendarAdapter instances share this config
         * and its single background thread, which runs their diffs one at a time.
         */
        private val DIFF_CONFIG: AsyncDifferConfig<Any> =
            AsyncDifferConfig.Builder(ItemDiffCallback(1))
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
                .build()
    }
}
