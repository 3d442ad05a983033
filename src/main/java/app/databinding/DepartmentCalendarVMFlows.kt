package app.databinding

import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM
import com.melvedor.drarolio.ui.oncall.department.ScheduleFilter
import kotlinx.coroutines.flow.StateFlow

/** The view model's schedule filter under the name the department calendar fragment binding reads. */
val DepartmentCalendarVM.scheduleFilter: StateFlow<ScheduleFilter> get() = filter

/** The view model's loading flag under the name the department calendar fragment binding reads. */
val DepartmentCalendarVM.isLoading: StateFlow<Boolean> get() = loadingState
