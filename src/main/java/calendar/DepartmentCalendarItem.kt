package calendar

import app.contacts.ContactPageVisitor

/**
 * A row of the department calendar list (CalendarAdapter): a team on call ([CalendarDay]) or a
 * role ([RoleCalendarItem]).
 */
interface DepartmentCalendarItem {

    /** The row's layout, which the calendar list takes as the row's view type. */
    fun accept(visitor: ContactPageVisitor): Int

    /** Whether [other] is the same row (the same team or role), whatever its shown contents. */
    fun isTheSame(other: DepartmentCalendarItem): Boolean
}
