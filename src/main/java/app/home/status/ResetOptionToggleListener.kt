/*
 * Keeps the status view model's set of reset options in step with a toggle button. Checking adds
 * the option and unchecking removes it, and then the new contents are published through _options.
 */
package app.home.status

import app.ui.widget.TintedImageButton
import com.melvedor.drarolio.ui.home.UpdateStatusPreferenceBottomSheetDF
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import com.melvedor.drarolio.users.models.WorkStatusResetOption

class ResetOptionToggleListener(
    private val fragment: UpdateStatusPreferenceBottomSheetDF,
    // 0 toggles the message option, any other value the alternate contact option
    private val action: Int
) : ToggleImageButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: ToggleImageButton, isChecked: Boolean) {
        // The two branches differ only in the option: action 0 uses MESSAGE and any other value
        // uses ALT_CONTACT.
        when (action) {
            0 -> fragment.updateStatusViewModel.apply {
                val statusChoice = WorkStatusResetOption.MESSAGE
                selectedOptions.apply {
                    if (isChecked) {
                        add(statusChoice)
                    } else {
                        remove(statusChoice)
                    }
                }
                // A fresh list copy is pushed on each change, so observers see the set as it
                // stands after this toggle. For example, checking MESSAGE and then ALT_CONTACT
                // publishes one option and then both.
                _options.value = selectedOptions.toList()
            }

            else -> fragment.updateStatusViewModel.apply {
                val statusChoice = WorkStatusResetOption.ALT_CONTACT
                selectedOptions.apply {
                    if (isChecked) {
                        add(statusChoice)
                    } else {
                        remove(statusChoice)
                    }
                }
                _options.value = selectedOptions.toList()
            }
        }
    }
}
