/*
 * Handles the two buttons of the status preference sheet. Action 0 posts a result asking for the
 * parent to be shown and dismisses. Any other value logs the status change and saves the chosen
 * status with the selected reset options.
 */
package app.home.status

import android.view.View
import app.intent.BundleFactory
import app.util.setFragmentResult
import com.melvedor.drarolio.ui.home.UpdateStatusPreferenceBottomSheetDF
import com.melvedor.drarolio.users.models.WorkStatus

class UpdateStatusPreferenceListener(
    private val fragment: UpdateStatusPreferenceBottomSheetDF,
    // 0 goes back to the parent, any other value saves the status
    private val action: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (action) {
            0 -> fragment.apply {
                setFragmentResult(
                    bundle = BundleFactory.create(
                        "melvedor:bundle-key:show-parent-on-dismiss" to true
                    ),
                    requestKey = "melvedor:request-key:show-parent-on-dismiss"
                )
                dismiss()
            }

            else -> fragment.apply {
                // A missing user state or work status counts as WorkStatus.NONE in the analytics
                // event.
                val previousStatus = mainViewModel.value.selfUserState.value?.workStatus ?: WorkStatus.NONE
                val newStatus = statusChoices.value
                mainViewModel.value.analytics.logStatusUpdateSaved(previousStatus = previousStatus, newStatus = newStatus)
                // The save branch does not dismiss the sheet itself.
                mainViewModel.value.setStatus(
                    status = statusChoices.value,
                    resetOptions = updateStatusViewModel.value.options.value
                )
            }
        }
    }
}
