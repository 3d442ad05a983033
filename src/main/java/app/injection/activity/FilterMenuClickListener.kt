/*
 * Handles a tap on one row of the schedule filter popup built by DepartmentCalendarActions kind 1.
 * It checks the tapped row and sets the other row's toggle from the tapped row's selected state.
 * It then pushes the matching filter to the view model and dismisses the popup.
 */
package app.injection.activity

import android.view.View
import android.widget.PopupWindow
import app.databinding.ToggleRowBinding
import databinding.DepartmentCalendarActionsBinding as MultiDispatcher
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import com.melvedor.drarolio.ui.oncall.department.ScheduleFilter
import com.melvedor.drarolio.ui.widget.ToggleImageButton

/**
 * Click on a row of the schedule filter popup; [index] 0 selects on-call, any other the full schedule.
 */
class FilterMenuClickListener(
    val itemBinding: ToggleRowBinding,
    val menuBinding: MultiDispatcher,
    val activity: DepartmentCalendarActivity,
    val popup: PopupWindow,
    val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val view = value as View
        when (index) {
            // Index 0 is passed for the action_filter row, so the other row changed here is
            // actionStartEscalation; setChecked and isSelected are separate properties of the
            // toggle.
            0 -> {
                (itemBinding.toggleButton as ToggleImageButton).setChecked(true)
                (menuBinding.actionStartEscalation.toggleButton as ToggleImageButton).setChecked(!(itemBinding.toggleButton as ToggleImageButton).isSelected)
                // The filter goes to the view model before the popup is dismissed, so the popup
                // closes only after the change is requested.
                activity.viewModel.setFilter(ScheduleFilter.ON_CALL)
                popup.dismiss()
            }
            else -> {
                (itemBinding.toggleButton as ToggleImageButton).setChecked(true)
                (menuBinding.actionFilter.toggleButton as ToggleImageButton).setChecked(!(itemBinding.toggleButton as ToggleImageButton).isSelected)
                // This branch mirrors the one above for the full-schedule row, changing
                // actionFilter instead.
                activity.viewModel.setFilter(ScheduleFilter.FULL)
                popup.dismiss()
            }
        }
    }
}
