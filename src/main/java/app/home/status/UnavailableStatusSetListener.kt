/*
 * Handles a click on the unavailable status screen. Action 0 calls setUnavailableStatus with null
 * through the main view model, and any other action asks for confirmation before logging out.
 */
package app.home.status

import android.view.View
import app.dialog.MaterialDialogStyle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.UnavailableStatusSetDF
import com.melvedor.drarolio.ui.setUnavailableStatus

class UnavailableStatusSetListener(
    private val fragment: UnavailableStatusSetDF,
    // Any value other than 0 opens the log out dialog
    private val action: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (action) {
            0 -> fragment.apply {
                mainViewModel.value.setUnavailableStatus(null)
            }

            else -> fragment.apply {
                MaterialDialog(requireContext(), MaterialDialogStyle).show {
                    // Binding the dialog to viewLifecycleOwner closes it together with the
                    // fragment's view.
                    lifecycleOwner(viewLifecycleOwner)
                    title(R.string.alert_label_log_out)
                    message(R.string.alert_label_log_out_content)
                    positiveButton(R.string.str_log_out) {
                        // Logout runs only from the positive button; cancel just closes the
                        // dialog.
                        mainViewModel.value.logout(requireActivity())
                    }
                    negativeButton(R.string.dialog_button_label_cancel)
                }
            }
        }
    }
}
