package com.melvedor.drarolio.ui.oncall.department

import app.hilt.fragment2.Message2
import app.hilt.fragment2.Page
import contacts.Message2Wrapper
import contacts.PageWrapper
import com.melvedor.drarolio.common.PhoneNumber
import kotlinx.coroutines.flow.map

// The department calendar view model's flows under the names the calendar screen collects them by;
// each goes to the DepartmentCalendarStateCollector kind that takes its values.

/** Whether the schedule is loading (collector kind 1: the loading banner). */
internal val DepartmentCalendarVM.headerFlow get() = loadingState

/** The messages (string resources) of the calendar (collector kind 3). */
internal val DepartmentCalendarVM.eventFlow get() = messageEvents

/**
 * The ways to reach a tapped role's holders (collector kind 5: the options sheet), as the sheet's rows: a chat with a
 * holder ([Message2]) or a page to the role ([Page]).
 */
internal val DepartmentCalendarVM.scheduleUpdateFlow
    get() = contactOptions.map { options ->
        options.map {
            when (it) {
                is Message2Wrapper -> Message2(it.userId, it.name.orEmpty())
                is PageWrapper -> Page(it.roleId, it.roleName, PhoneNumber(it.pager.rawValue))
                else -> it
            }
        }
    }

/** A chat started with a role's holders, to open (collector kind 6). */
internal val DepartmentCalendarVM.errorFlow get() = openedChats

/** A downloaded schedule file, to open (collector kind 9). */
internal val DepartmentCalendarVM.monthFlow get() = downloadedSchedules

/** A user who could not be reached, whose profile opens (the collector's last kind). */
internal val DepartmentCalendarVM.dayFlow get() = unavailableUsers

// The calendar content's month controls under the names the calendar screen uses. The binding
// takes its views sorted by view id, so its first ImageButton (named previousButton there) is
// btnArrowNextMonth and its second (nextButton) is btnArrowPrevMonth.

/** The arrow that moves the calendar to the next month. */
internal val com.melvedor.drarolio.databinding.DepartmentCalendarBindingImpl.btnArrowNextMonth get() = previousButton

/** The arrow that moves the calendar to the previous month. */
internal val com.melvedor.drarolio.databinding.DepartmentCalendarBindingImpl.btnArrowPrevMonth get() = nextButton

/** The title that shows the month on screen. */
internal val com.melvedor.drarolio.databinding.DepartmentCalendarBindingImpl.tvCurrentMonth get() = monthTitle

/** The calendar content included in the screen's layout. */
internal val com.melvedor.drarolio.databinding.ActivityDepartmentCalendarBinding.contentInclude get() = calendar

/** A role to page, as the send-page dialog takes it (collector kind 4). */
internal val DepartmentCalendarVM.navigationFlow
    get() = pageEvents.map { Page(it.roleId, it.roleName, PhoneNumber(it.pager.rawValue)) }

/** A tapped role that has neither holders nor a pager (collector kind 7: the snackbar). */
internal val DepartmentCalendarVM.toastFlow get() = chatOpenEvents

/** The text of the organisation time-zone banner (collector kind 2). */
internal val DepartmentCalendarVM.emptyFlow get() = timezoneBanner

/** The day title, which opens the schedule filter (on-call or full schedule). */
internal val com.melvedor.drarolio.databinding.DepartmentCalendarBindingImpl.tvFilter get() = dayTitle

// The content binding takes its views in the generated order (sorted by view id): the two month
// arrows, then btnShowToday and btnStartEscalation (the two MaterialButtons), the calendar, and
// clStartEscalationContainer (the LinearLayout).

/** The button that brings the calendar back to today. */
internal val com.melvedor.drarolio.databinding.DepartmentCalendarBindingImpl.btnShowToday get() = confirmButton

/** The button that starts a departmental escalation. */
internal val com.melvedor.drarolio.databinding.DepartmentCalendarBindingImpl.btnStartEscalation get() = cancelButton

/** The row that holds the start-escalation button. */
internal val com.melvedor.drarolio.databinding.DepartmentCalendarBindingImpl.clStartEscalationContainer get() = headerLayout

/** A tapped team, whose distribution list opens (collector kind 8). */
internal val DepartmentCalendarVM.dateFlow get() = teamSelectedEvent.flow
