/*
 * Handles the address-visibility screen's events, chosen by branch: back navigation, the two
 * option clicks, and submitting the address. Back and submit both route on the destination in the
 * fragment's nav args, which decides whether the flow returns to editing the profile, leaves the
 * activity, or continues into backup contacts. Submit builds a copy of the verified address with
 * the chosen label and the fragment's current visibility and passes it to the next screen.
 */
package app.auth.visibility

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.intent.BundleFactory
import app.messages.UiMessages
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityDestination
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityFragment
import com.melvedor.drarolio.ui.auth.firstOption
import com.melvedor.drarolio.ui.auth.labelsAdapter
import com.melvedor.drarolio.ui.auth.secondOption
import com.melvedor.drarolio.ui.auth.toggle

class SetAddressVisibilityCallbacks(
  val fragment: com.melvedor.drarolio.ui.auth.SetAddressVisibilityFragment,
    val branch: Int,
  ) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
      when (branch) {
        0 -> {
            val callback = obj as OnBackPressedCallback
            when (fragment.navArgs.destination) {
                SetAddressVisibilityDestination.EditProfile ->
                    fragment.navController.popBackStack(2131362325, false)
                SetAddressVisibilityDestination.DifferentActivity -> fragment
                    .requireActivity()
                    .finish()
                SetAddressVisibilityDestination.BackupContactList ->
                    fragment.navController.popBackStack(2131362003, false)
            }
        }
        1 -> {
            val view = obj as View
            // Each option click checks one toggle and unchecks the other, so the two options act
            // as a single choice.
            fragment.binding.firstOption.toggle.isChecked = false
            fragment.binding.secondOption.toggle.isChecked = true
        }
        2 -> {
            val view = obj as View
            fragment.binding.secondOption.toggle.isChecked = false
            fragment.binding.firstOption.toggle.isChecked = true
        }
        else -> {
            val view = obj as View
            // Matches the text of the first checked adapter item against each label's raw value;
            // with labels Home and Work and Work checked, the Work label is chosen, and with
            // nothing checked the search text is null.
            fragment.viewModel.addressLabels.value.firstOrNull { label ->
                label.rawValue == fragment.labelsAdapter.items.firstOrNull { it.checked }?.text
            }.let { selectedLabel ->
                if (fragment.viewModel.addressLabels.value.isNotEmpty() &&
                    selectedLabel == null
                ) {
                    // Labels exist but none matched, so a toast is shown and nothing is saved; an
                    // empty label list instead saves with a null label.
                    UiMessages.showToast(fragment, 2132017352, 0)
                } else {
                    val updatedAddress =
                        fragment.navArgs.verifiedAddress.address.copy(
                            label = selectedLabel,
                            visibility = fragment.addressVisibility,
                        )
                    val updatedVerifiedAddress =
                        fragment.navArgs.verifiedAddress.copy(address = updatedAddress)
                    // The button is disabled before navigating so a repeat tap cannot submit
                    // again.
                    view.isEnabled = false
                    when (fragment.navArgs.destination) {
                        SetAddressVisibilityDestination.EditProfile,
                        SetAddressVisibilityDestination.DifferentActivity -> {
                            fragment.navController.apply {
                                // Both of these destinations go to the dashboard, which also
                                // receives the original destination under its own key.
                                navigate(
                                    R.id.action_setAddressVisibilityFragment_to_dashboardActivity,
                                    BundleFactory.from(
                                        "melvedor:bundle-key:verified-address" to
                                            updatedVerifiedAddress,
                                        "melvedor:bundle-key:post-update-destination" to
                                            fragment.navArgs.destination,
                                    ),
                                    null,
                                )
                            }
                        }
                        SetAddressVisibilityDestination.BackupContactList -> {
                            fragment.navController.apply {
                                // The backup-contacts screen receives only the updated address.
                                navigate(
                                    R.id.action_setAddressVisibilityFragment_to_backupContactsFragment,
                                    BundleFactory.from(
                                        "melvedor:bundle-key:verified-address" to
                                            updatedVerifiedAddress,
                                    ),
                                    null,
                                )
                            }
                        }
                    }
                }
            }
        }
      }
    }
}
