package app.injection.activity

import app.hilt.fragment2.SnackbarHelper
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity

/** Where the calendar screen shows its snackbar from: the helper injected into the activity. */
internal val DepartmentCalendarActivity.navigator: SnackbarHelper get() = dateFormatter
