/*
 * Handles the buttons of the unavailable status screen. Action 0 acts on the status chosen in the
 * fragment's view model. ACTIVE opens the status preference sheet with the user's current reset
 * fields, BUSY logs and saves the status while keeping the current expiry, and other statuses are
 * only logged. Any other action asks for confirmation before logging out.
 */
package app.home.status

import android.os.Bundle
import android.view.View
import app.dialog.MaterialDialogStyle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.UpdateStatusPreferenceBottomSheetDF
import com.melvedor.drarolio.ui.home.UpdateStatusWhenUnavailableDF
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.ui.selfUserState
import com.melvedor.drarolio.ui.setStatus
import java.util.ArrayList

internal class UpdateStatusWhenUnavailableListener(
    private val fragment: UpdateStatusWhenUnavailableDF,
    // 0 updates the status, any other value opens the log out dialog
    private val action: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        with(fragment) {
            when (action) {
                0 -> {
                    // Reset fields come from selfUserState first and fall back to selfUserLiveData
                    // only when that list is empty or missing; with neither, an empty list is
                    // passed on.
                    val workResetFields = mainViewModel.selfUserState.value?.workResetFields.orEmpty()
                        .ifEmpty { mainViewModel.selfUserLiveData.value?.workResetFields.orEmpty() }
                    when (viewModel.status.value) {
                        WorkStatus.ACTIVE -> {
                            // ACTIVE is not saved here; the preference sheet receives the target
                            // status and the reset options as arguments.
                            val dialog = UpdateStatusPreferenceBottomSheetDF()
                            dialog.arguments = Bundle().apply {
                                putSerializable("melvedor:bunle-key:status-to-update-to", WorkStatus.ACTIVE)
                                // The fields are copied into a java.util.ArrayList because
                                // putSerializable needs a Serializable, which a plain Kotlin List
                                // type does not guarantee.
                                putSerializable("melvedor:bunle-key:reset-options", ArrayList(workResetFields))
                            }
                            dialog.show(
                                childFragmentManager,
                                UpdateStatusPreferenceBottomSheetDF::class.java.simpleName
                            )
                        }

                        WorkStatus.BUSY -> {
                            val previousStatus = mainViewModel.selfUserState.value?.workStatus ?: WorkStatus.NONE
                            val newStatus = viewModel.status.value
                            analyticsService.logStatusUpdateSaved(previousStatus = previousStatus, newStatus = newStatus)
                            // Passing the existing statusExpiryDate keeps the expiry the user
                            // already had; it is null when there is no user state.
                            mainViewModel.setStatus(
                                status = viewModel.status.value,
                                statusExpiry = mainViewModel.selfUserState.value?.statusExpiryDate
                            )
                        }

                        else -> {
                            logger.log("Use-case not handle for ${viewModel.status.value}")
                        }
                    }
                }

                else -> {
                    // This is the same confirmation as in UnavailableStatusSetListener: logout
                    // runs only from the positive button, and the dialog is bound to the view
                    // lifecycle.
                    MaterialDialog(requireContext(), MaterialDialogStyle).show {
                        lifecycleOwner(viewLifecycleOwner)
                        title(R.string.alert_label_log_out)
                        message(R.string.alert_label_log_out_content)
                        positiveButton(R.string.str_log_out) {
                            mainViewModel.logout(requireActivity())
                        }
                        negativeButton(R.string.dialog_button_label_cancel)
                    }
                }
            }
        }
    }
}
