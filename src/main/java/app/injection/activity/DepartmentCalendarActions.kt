/*
 * Dispatches click handling for the department calendar screen by the integer kind given at
 * construction, so one class serves several buttons. Kinds 0 and 1 open a bounded date picker and
 * a schedule-filter popup. Kind 2 starts the department escalation screen after a kind 3 instance
 * fills its intent. Kinds 4, 5 and every other value scroll the calendar and select a day. Except
 * kind 3, which takes an Intent, every kind casts its argument to View without using it. The
 * picked date comes back through DepartmentCalendarPickerCallbacks, and popup row taps go through
 * FilterMenuClickListener.
 */
package app.injection.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.databinding.ToggleRowBinding
import databinding.DepartmentCalendarActionsBinding as MultiDispatcher
import app.support3.currentDateTime
import app.util.ClickUtils
import app.ui.text.setIconDrawable
import app.util.FocusAndParseHelpers
import com.melvedor.drarolio.R
import com.melvedor.drarolio.escalation.models.Escalation
import com.melvedor.drarolio.escalation.models.EscalationType
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationActivity
import com.melvedor.drarolio.ui.home.escalation.models.StartEscalationOrigin
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import com.melvedor.drarolio.ui.oncall.department.ScheduleFilter
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import com.kizitonwose.calendarview.CalendarView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.StateFlow
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.GregorianCalendar

/**
 * Click handlers and intent setup of [DepartmentCalendarActivity], selected by [kind].
 */
class DepartmentCalendarActions(
    val activity: DepartmentCalendarActivity,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val view = value as View
                val listener = DepartmentCalendarPickerCallbacks(activity)
                val now = currentDateTime()
                // DatePickerDialog takes zero-based months, hence monthValue - 1; the dialog opens
                // on today and reports the chosen day to
                // DepartmentCalendarPickerCallbacks.onDateSet.
                val dialog = DatePickerDialog.newInstance(listener, now.year, now.monthValue - 1, now.dayOfMonth)
                // The picker's range comes from the activity's start and end months applied to the
                // current date-time in the device zone, so days outside that span cannot be
                // chosen.
                val startDate = ZonedDateTime.of(now.with(activity.startMonth), ZoneId.systemDefault())
                val endDate = ZonedDateTime.of(now.with(activity.endMonth), ZoneId.systemDefault())
                dialog.setMinDate(GregorianCalendar.from(startDate))
                dialog.setMaxDate(GregorianCalendar.from(endDate))
                dialog.setOkColor(ContextCompat.getColor(activity, R.color.HcColorWhite))
                dialog.setCancelColor(ContextCompat.getColor(activity, R.color.HcColorWhite))
                // Dismissing on pause keeps the dialog from staying up when the activity leaves
                // the foreground.
                dialog.dismissOnPause(true)
                val supportFragmentManager = activity.supportFragmentManager
                FocusAndParseHelpers.replaceFragment(supportFragmentManager, dialog, false, 14)
            }
            1 -> {
                val view1 = value as View
                val inflater = activity.layoutInflater
                // Inflates the two-row menu without a parent and binds each row by hand; a missing
                // row ID throws NullPointerException naming the resource, as the two else branches
                // below do.
                val contentView = inflater.inflate(R.layout.department_calendar_actions, null, false)
                val startSlot = androidx.viewbinding.ViewBindings.findChildViewById<View>(contentView, R.id.action_start_escalation)
                if (startSlot != null) {
                    val startBinding = ToggleRowBinding.bind(startSlot)
                    val filterSlot = androidx.viewbinding.ViewBindings.findChildViewById<View>(contentView, R.id.action_filter)
                    if (filterSlot != null) {
                        val filterBinding = ToggleRowBinding.bind(filterSlot)
                        val rootLayout = contentView as LinearLayout
                        val menuBinding = MultiDispatcher(rootLayout, startBinding, filterBinding)
                        // -2 is WRAP_CONTENT for both width and height, and true makes the popup
                        // focusable.
                        val popup = PopupWindow(rootLayout, -2, -2, true)
                        popup.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, R.color.HcColorBaseWhite)))
                        // Anchored directly below the day title.
                        val anchor = activity.getContentBinding().dayTitle
                        popup.showAsDropDown(anchor)
                        val title1 = activity.getString(R.string.hcStr_filter_on_call)
                        filterBinding.titleView.text = title1
                        filterBinding.titleView.setIconDrawable(ContextCompat.getDrawable(activity, R.drawable.hc_on_call_icon))
                        // Each row's toggle starts checked only when the view model's current
                        // filter equals that row's filter; this row maps to ON_CALL.
                        val iconChecked = (activity.viewModel.filter as StateFlow).value === ScheduleFilter.ON_CALL
                        ((filterBinding.toggleButton as ToggleImageButton)).setChecked(iconChecked)
                        val popupRef = popup
                        // Index 0 tells FilterMenuClickListener that this row selects ON_CALL,
                        // while the start-escalation row below passes 1 for FULL; both get the
                        // same popup, so a tap on either row dismisses it.
                        val filterRootClick = FilterMenuClickListener(filterBinding, menuBinding, activity, popupRef, 0)
                        ClickUtils.setClickListener(filterBinding.root as LinearLayout, filterRootClick)
                        val title2 = activity.getString(R.string.hcStr_filter_full_schedule)
                        // The row bound from action_start_escalation carries the full-schedule
                        // title, icon and FULL filter.
                        startBinding.titleView.text = title2
                        startBinding.titleView.setIconDrawable(ContextCompat.getDrawable(activity, R.drawable.hc_call_schedule_icon_white))
                        val fullChecked = (activity.viewModel.filter as StateFlow).value === ScheduleFilter.FULL
                        ((startBinding.toggleButton as ToggleImageButton)).setChecked(fullChecked)
                        val popupRef2 = popup
                        val startRootClick = FilterMenuClickListener(startBinding, menuBinding, activity, popupRef2, 1)
                        ClickUtils.setClickListener(startBinding.root as LinearLayout, startRootClick)
                    } else {
                        throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.action_filter))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.action_start_escalation))
                }
            }
            2 -> {
                val view = value as View
                // A second instance with kind 3 writes the escalation extras into the intent
                // before it is started.
                val configurator = DepartmentCalendarActions(activity, 3)
                val intent = Intent(activity, DepartmentEscalationActivity::class.java)
                configurator.invoke(intent)
                activity.startActivity(intent, null)
            }
            3 -> {
                val intent = value as Intent
                // The builder is preset for a departmental escalation started from the department
                // screen, with the activity's role ID used as the department.
                val configurator = Escalation.Builder()
                    .origin(StartEscalationOrigin.Department)
                    .type(EscalationType.DEPARTMENTAL)
                    .departmentId(activity.roleId.rawValue)
                // The builder is stored under this extra key for DepartmentEscalationActivity.
                intent.putExtra("melvedor:intent-extra:escalation-builder", configurator)
            }
            4 -> {
                val view = value as View
                val calendar = activity.getContentBinding().calendarView
                // When no visible month is found, label is null and the click does nothing.
                val visibleMonth = calendar.findFirstVisibleMonth()
                val label = visibleMonth?.yearMonth
                if (label != null) {
                    // The next month is the visible one plus one, landing on day 1; from December,
                    // plusMonths rolls into January of the following year.
                    val targetMonth = label.plusMonths(1L)
                    val targetDate = targetMonth.atDay(1)
                    val binding = activity.getContentBinding()
                    val calendarRef = binding.calendarView
                    calendarRef.scrollToDate(targetDate)
                    // Selection follows the scroll, so the highlighted day lies in the month being
                    // scrolled to.
                    DepartmentCalendarActivity.selectDateInMonth(activity, targetDate)
                }
            }
            5 -> {
                val view = value as View
                val calendar = activity.getContentBinding().calendarView
                val visibleMonth = calendar.findFirstVisibleMonth()
                val label = visibleMonth?.yearMonth
                if (label != null) {
                    // The previous month lands on its last day, so atEndOfMonth yields 28, 29, 30
                    // or 31 depending on the month; from January, minusMonths goes to December of
                    // the prior year.
                    val targetMonth = label.minusMonths(1L)
                    val targetDate = targetMonth.atEndOfMonth()
                    val binding = activity.getContentBinding()
                    val calendarRef = binding.calendarView
                    calendarRef.scrollToDate(targetDate)
                    DepartmentCalendarActivity.selectDateInMonth(activity, targetDate)
                }
            }
            else -> {
                val view = value as View
                val binding = activity.getContentBinding()
                val calendarRef = binding.calendarView
                // Any other kind returns the calendar to the activity's stored selected date and
                // selects it again, for example after the user has paged to other months.
                val selectedDate = activity.selectedDate
                calendarRef.scrollToDate(selectedDate)
                DepartmentCalendarActivity.selectDateInMonth(activity, activity.selectedDate)
            }
        }
    }
}
