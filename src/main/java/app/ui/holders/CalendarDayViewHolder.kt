/*
 * Wraps a calendar day cell's binding for the calendar library and, on a click of its root, passes
 * itself and the day assigned at that moment to a caller-supplied handler.
 */
package app.ui.holders

import android.widget.TextView
import databinding.CalendarDayBinding
import app.util.ClickUtils
import com.kizitonwose.calendarview.model.CalendarDay

public class   CalendarDayViewHolder : com.kizitonwose.calendarview.ui.ViewContainer {
    internal  val  binding: CalendarDayBinding

    /**
     * Must be assigned before the first click, since the click callback reads it.
     */
    public lateinit var  day: CalendarDay

    /**
     * The root is cast to TextView, so a binding with any other root type throws here.
     */
    constructor(binding: CalendarDayBinding, clickHandler: (CalendarDayViewHolder, CalendarDay) -> Unit):
        super(binding.root as TextView) {

        this.binding = binding

        ClickUtils.setClick(binding.root) {
            clickHandler(this, day)
        }
    }

}
