package listing

import core.Role
import events.Event

/** The department screen: whether it loads, a one-off event (an error message) and the listed roles. */
data class DepartmentState(val isLoading: Boolean, val event: Event<*>?, val items: List<Role>?)
