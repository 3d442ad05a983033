package app.header

import android.view.View
import apollo.cache.HeaderContainer
import app.dispatch.Dispatcher
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder

/**
 * The calendar views' month header binder as Dispatcher (kind 17, the weekday header) implements it: the
 * container comes from Dispatcher.createHeader and each month is bound through Dispatcher.bindHeader.
 */
interface MonthHeaderBinder : MonthHeaderFooterBinder<HeaderContainer> {
    override fun create(view: View): HeaderContainer = (this as Dispatcher).createHeader(view)

    override fun bind(container: HeaderContainer, month: CalendarMonth) = (this as Dispatcher).bindHeader(container, month)
}
