/*
 * Connects the unavailability-period dialog's controls to view-model state. Toggle changes add or
 * remove one reset option, chosen by mode, in the dialog's view model. The save menu item copies
 * the chosen start time and the selected reset values into the ChangeStatusActivity's view model,
 * then closes the dialog.
 */
package settings.status.callbacks

import android.view.MenuItem
import androidx.appcompat.widget.z1
import app.support3.currentDateTime
import app.ui.widget.CalendarItemState
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.settings.status.ChangeStatusActivity
import com.melvedor.drarolio.ui.settings.status.ChangeStatusViewModel
import com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodDF
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import java.time.LocalDateTime

/**
 * Mode affects only toggle handling; menu clicks behave the same in every mode.
 */
class UnavailabilityOptionListener(
    private val dialog: SelectUnavailabilityPeriodDF,
    private val mode: Int,
) : CalendarItemState, z1 {

    override fun onToggleChanged(toggleImageButton: ToggleImageButton, isChecked: Boolean) {
        when (mode) {
            // Mode 0 controls the MESSAGE reset option, and every other mode controls ALT_CONTACT.
            0 -> dialog.viewModel.setReset(include = isChecked, option = WorkStatusResetOption.MESSAGE)
            else -> dialog.viewModel.setReset(include = isChecked, option = WorkStatusResetOption.ALT_CONTACT)
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.save -> {
                val addr = dialog.dialogHelper
                // With no dialogHelper, nothing is copied, but the dialog is still dismissed.
                if (addr != null) {
                    // The values are read when save is tapped, so they include every change made
                    // while the dialog was open.
                    val localDateTime: LocalDateTime = dialog.viewModel.start.value
                    val selectedResetValues = dialog.viewModel.selectedFlow.value

                    // The cast throws if dialogHelper is not a ChangeStatusActivity.
                    val changeStatusActivity = addr as ChangeStatusActivity
                    val changeStatusVM: ChangeStatusViewModel = changeStatusActivity.viewModel
                    // expiryDate and expiryDateState both get the chosen start.
                    changeStatusVM.expiryDate = localDateTime
                    changeStatusVM.expiryDateState.value = localDateTime
                    // The reset values go only to the state holder, not to a plain field like
                    // expiryDate.
                    changeStatusVM.resetFieldsState.value = selectedResetValues
                }

                dialog.dismiss()
                // True marks the save click as handled; any other item returns false below.
                return true
            }
        }

        return false
    }
}
