package app.ui.base

import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import app.chat.member.AddFieldOption
import app.database.update.DispatchingLambda
import app.databinding.ActionButtonBinding
import app.databinding.ItemStatusBinding
import app.datepicker.CalendarConfig
import app.datepicker.DayClickListener
import app.datepicker.DayView
import app.datepicker.DayViewHolder
import app.fieldlist.ItemViewHolder
import app.flow2.MultiClickListener
import app.loadstate.LoadStateError
import app.loadstate.LoadStateLoading
import app.loadstate.LoadStateNotLoading
import app.state.LoadState
import app.util.BindingInflater as CommonHelpers
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.date.a_2
import com.wdullaer.materialdatetimepicker.date.e_2
import java.security.InvalidParameterException
import java.util.Calendar

/**
 * Each instance shows one kind of row, chosen by its constructor: 0 is the load-state footer, 1 is
 * AddFieldOption items and 2 is date-picker months. The types of source and listener follow that
 * choice, so each cast below is valid only in its own viewType branch.
 */
class MultiViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, DayClickListener {

    /**
     * MultiViewAdapter is a multi-purpose adapter to display corresponding ViewHolders in [viewType]'s.
     */

    val viewType: Int
    var source: Any? = null
    var listener: Any? = null


    /**
     * Create a new [MultiViewAdapter] to show the load state.
     *
     * @param retryHandler handles the retry button click.
     * */
    constructor(retryHandler: Action) {
        // Starts not loading, so no footer row shows until setLoadState reports loading or an
        // error.
        viewType = RetryViewHolder.viewType
        source = LoadStateNotLoading(false)
        listener = retryHandler
    }

    /**
     * Create a new [MultiViewAdapter] to show list items.
     *
     * @param items items to show.
     * @param listener handles the item click.
     * */
    constructor(items: List<AddFieldOption>, listener: DispatchingLambda) {
        viewType = 1
        source = items
        this.listener = listener
    }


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

    /**
     * Only loading and error states take a row; a not-loading state shows nothing.
     */
    fun showsFooter(loadState: LoadState) = loadState is LoadStateError || loadState is LoadStateLoading


    /**
     * Only for the load-state adapter, where source is already a LoadState. The footer is always
     * position 0, so its old and new visibility pick remove, insert or change; two states without
     * a footer notify nothing.
     */
    fun setLoadState(loadState: LoadState) {
        if (source != loadState) {
            val wasFooter: Boolean = showsFooter(source as LoadState)
            val isFooter: Boolean = showsFooter(loadState)

            if (wasFooter && !isFooter) {
                notifyItemRemoved(0)
            }
            else if (isFooter && !wasFooter) {
                notifyItemInserted(0)
            }
            else if (wasFooter && isFooter) {
                notifyItemChanged(0)
            }

            source = loadState
        }
    }


    override fun getItemId(position: Int): Long {
        if (viewType == 2) {
            // There is one row per month, so the position serves as a stable id.
            return position.toLong()
        }
        return super.getItemId(position)
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                if (showsFooter(source as LoadState)) 1 else 0
            }

            1 -> {
                (source as List<AddFieldOption>).size
            }

            else -> {
                val endDate: Calendar = (source as DatePickerDialog).Q.endDate
                val startDate: Calendar = (source as DatePickerDialog).Q.startDate
                // Months are counted as year * 12 + month (0-based), both ends inclusive. From
                // month 10 of one year to month 1 of the next: 13 - 10 + 1 = 4 rows.
                val endMonth: Int = (endDate.get(Calendar.YEAR) * 12) + endDate.get(Calendar.MONTH)
                val startMonth: Int = (startDate.get(Calendar.YEAR) * 12) + startDate.get(Calendar.MONTH)
                (endMonth - startMonth + 1)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            0 -> {
                return 0
            }
        }
        return super.getItemViewType(position)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            // Load state: show retry button
            0 -> {
                val loadState: LoadState = source as LoadState
                val holder: RetryViewHolder = (holder as RetryViewHolder)
                val binding: ActionButtonBinding = holder.binding
                binding.setAction(holder.retryHandler)
                val isError: Boolean = loadState is LoadStateError
                binding.setShowRetryButton(isError)
                binding.setShowErrorMessage(isError)
                binding.setShowLoading(loadState is LoadStateLoading)
                if (isError) {
                    binding.setErrorMessage(binding.root.context.getString(2132017884))
                }
                binding.executePendingBindings()
            }

            // Show list items
            1 -> {
                val item: AddFieldOption = (source as List<AddFieldOption>)[position]
                val holder: ItemViewHolder = holder as ItemViewHolder

                holder.binding.setItem(item)
                holder.binding.container.setOnClickListener(MultiClickListener(1,holder,item))
            }

            //Show Date
            else -> {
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
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Switches on the adapter's viewType, not the parameter, because one instance only ever
        // builds one kind of holder.
        when (this.viewType) {
            0 -> {
                return RetryViewHolder(
                    CommonHelpers.inflateBinding(parent, 2131558866) as ActionButtonBinding,
                    listener as Action
                )
            }

            1 -> {
                return ItemViewHolder(
                    CommonHelpers.inflateBinding(parent, 2131558617) as ItemStatusBinding,
                    listener as DispatchingLambda
                )
            }

            else -> {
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

}
