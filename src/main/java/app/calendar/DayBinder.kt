/*
 * Binds one calendar day cell: it stores the current CalendarDay and, on the first bind, wraps
 * dateView in a CalendarDayViewHolder that is reused for later binds. It then shows the day number
 * and styles it by whether the day belongs to the displayed month, is the first date of the
 * selected range, or is today. dateView must be assigned and be a TextView before the first
 * bindDay call, and config.viewBinder must be a CalendarDayBinder. A null day hides the cell.
 */
package app.calendar

import android.view.View
import android.widget.TextView
import com.melvedor.drarolio.ui.common.viewholders.CalendarDayBinder
import databinding.CalendarDayBinding
import com.melvedor.drarolio.R
import com.kizitonwose.calendarview.model.CalendarDay
import app.ui.holders.CalendarDayViewHolder
import app.api.errors.SpannableUtils
import app.util.CommonUtils

class DayBinder(
    val config: DayConfig
) {
    var day: CalendarDay? = null
    lateinit var dateView: View
    lateinit var viewContainer: CalendarDayViewHolder

    fun bindDay(d: CalendarDay?) {
        day = d
        val binder = config.viewBinder
        // The holder is built only once, so later binds reuse it; the casts throw
        // ClassCastException if dateView is not a TextView or the binder is not a
        // CalendarDayBinder.
        if (!::viewContainer.isInitialized) {
            val view = dateView as TextView
            viewContainer = CalendarDayViewHolder(
                CalendarDayBinding(view, view), (binder as CalendarDayBinder).callback
            )
        }
        // For a null day the safe call yields null, and Kotlin's hashCode on null gives 0, so
        // empty cells share the tag 0.
        val tag = d?.date.hashCode()
        // The tag is written only when it differs.
        if ((viewContainer.containerView as View).getTag() != tag) {
            (viewContainer.containerView as View).setTag(tag)
        }
        if (d != null) {
            (viewContainer.containerView as View).run {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }
            val dayBinder = binder as CalendarDayBinder
            viewContainer.calendarDay = d
            val binding = viewContainer.binding
            val tvDay = binding.tvDay
            val date = d.date
            tvDay.text = date.getDayOfMonth().toString()
            // ordinal 1 marks a day that belongs to the displayed month
            when (d.owner.ordinal) {
                1 -> {
                    // The first date of the selected range gets white text and a selection
                    // background.
                    if (date == dayBinder.selectedRange?.first) {
                        val start = dayBinder.selectedRange
                        // This date holds a drawable id and shadows the LocalDate; the today
                        // variant is used when the range starts on today.
                        val date = if (start?.first == dayBinder.today) {
                            R.drawable.custom_drawable_selected_today
                        } else {
                           R.drawable.bg_state_selected_date
                        }
                        SpannableUtils.setTextColorRes(tvDay, R.color.white)
                        tvDay.setBackgroundResource(date)
                    } else if (date == dayBinder.today) {
                        SpannableUtils.setTextColorRes(tvDay, R.color.colorPrimary)
                        tvDay.setBackground(null)
                    } else {
                        // Other in-month days take the theme's textColorPrimary.
                        val c = binding.root.context
                        tvDay.setTextColor(
                            CommonUtils.resolveThemeAttribute(
                                c, android.R.attr.textColorPrimary
                            )
                        )
                        tvDay.setBackground(null)
                    }
                }
                else -> {
                    // Days outside the month still show the range start as selected, but have no
                    // today styling; all other such days are grey.
                    if (date == dayBinder.selectedRange?.first) {
                        SpannableUtils.setTextColorRes(tvDay, R.color.white)
                        tvDay.setBackgroundResource(R.drawable.bg_state_selected_date)
                    } else {
                        SpannableUtils.setTextColorRes(tvDay, R.color.gray)
                        tvDay.setBackground(null)
                    }
                }
            }
        } else {
            (viewContainer.containerView as View).run {
                // GONE rather than INVISIBLE, so a missing day takes no space.
                if (visibility != View.GONE) visibility = View.GONE
            }
        }
    }
}
