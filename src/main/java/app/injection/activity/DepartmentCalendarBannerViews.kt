package app.injection.activity

import app.databinding.CardTextBinding2
import app.databinding.DepartmentCalendarBinding4
import app.databinding.DepartmentCalendarBinding6

// The department calendar's banner views under the names DepartmentCalendarStateCollector uses.

/** The calendar content included in the screen's layout ([DepartmentCalendarBinding6.calendar]). */
internal val DepartmentCalendarBinding6.mainLayout get() = calendar

/** The banner card of the calendar content ([DepartmentCalendarBinding4.loadingState]). */
internal val DepartmentCalendarBinding4.bannerLayout get() = loadingState

/** The banner's card ([CardTextBinding2.cardView]). */
internal val CardTextBinding2.mcvBanner get() = cardView

/** The banner's text ([CardTextBinding2.label]). */
internal val CardTextBinding2.bannerText get() = label
