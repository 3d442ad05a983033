/*
 * Handles clicks in the busy-status dialog: kind 0 is the ignore action, and any other kind
 * confirms the status held in updateStatusViewModel. Ignoring logs an analytics event and closes
 * the dialog. Confirming ACTIVE opens a preference bottom sheet that carries the target status and
 * reset options. UNAVAILABLE logs the change and saves it through mainViewModel right away, and
 * any other status is only logged.
 */
package app.home.status

import android.os.Bundle
import android.view.View
import com.melvedor.drarolio.ui.selfUserState
import com.melvedor.drarolio.ui.setStatus
import com.melvedor.drarolio.ui.home.UpdateStatusPreferenceBottomSheetDF
import com.melvedor.drarolio.ui.home.UpdateStatusWhenBusyDF
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption

internal class UpdateStatusBusyClickHandler(val dialog: UpdateStatusWhenBusyDF, val kind: Int) :
    Function1<View, Any?> {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // The ignore event is logged only when the current user state has a work status,
                // but the dialog closes either way.
                val workStatus = dialog.mainViewModel.selfUserState.value?.workStatus
                if (workStatus != null) {
                    dialog.analyticsService.logEvent(
                        "update_status_ignore_pressed",
                        mapOf("user_status" to workStatus.rawValue)
                    )
                }
                // Allowing state loss avoids an exception if the click arrives after the host has
                // already saved its state.
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                // falls back to the other user source when the current user has no reset options
                val list = (dialog.mainViewModel.selfUserState.value?.workResetFields
                    ?: emptyList<WorkStatusResetOption>())
                    .ifEmpty { (dialog.mainViewModel.selfUserLiveData.value as User?)?.workResetFields ?: emptyList() }
                val update = dialog.updateStatusViewModel.status.value
                when (update) {
                    WorkStatus.ACTIVE -> {
                        UpdateStatusPreferenceBottomSheetDF().apply {
                            arguments = Bundle().apply {
                                putSerializable("melvedor:bunle-key:status-to-update-to", WorkStatus.ACTIVE)
                                // The list is copied into an ArrayList so that it is Serializable
                                // and matches the ArrayList cast in UpdateStatusArgument.
                                putSerializable("melvedor:bunle-key:reset-options", ArrayList(list))
                            }
                        }.show(
                            dialog.childFragmentManager,
                            UpdateStatusPreferenceBottomSheetDF::class.java.simpleName
                        )
                        // The new sheet lives in this dialog's child fragment manager, so the
                        // dialog window is hidden rather than dismissed, which keeps the host
                        // fragment alive.
                        dialog.dialog?.hide()
                    }
                    WorkStatus.UNAVAILABLE -> {
                        // For the analytics call, the previous status falls back to NONE when the
                        // user state has none.
                        WorkStatus.NONE.also { old ->
                            dialog.analyticsService.logStatusUpdateSaved(
                                dialog.mainViewModel.selfUserState.value?.workStatus
                                    ?: old,
                                dialog.updateStatusViewModel.status.value
                            )
                        }
                        val value = dialog.mainViewModel.selfUserState.value
                        // The new status is saved with the current statusExpiryDate, which may be
                        // null.
                        dialog.mainViewModel.setStatus(
                            dialog.updateStatusViewModel.status.value,
                            value?.statusExpiryDate
                        )
                    }
                    else ->
                        dialog.logger.log(
                            "Use-case not handle for ${dialog.updateStatusViewModel.status.value}"
                        )
                }
            }
        }
    }
}
