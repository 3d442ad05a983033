/*
 * Collects values from the profile editor's flows and applies each one to the fragment. The
 * constructor branch fixes which flow an instance serves and how each emitted value is cast.
 * Depending on the branch, it shows an address warning dialog, copies user fields into the inputs,
 * fills the address adapters, or navigates back. Branch 0 and the default branch ignore the
 * emitted value.
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.featureFlags
import app.ui.base.DialogManager
import app.featureflags.FeatureFlagClient
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.profile.EditProfileFragment
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.flow.FlowCollector

class EditProfileStateCollector(
    private val fragment: EditProfileFragment,
    private val branch: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // The dialog is tied to the view's lifecycle owner rather than the fragment's own.
                val owner = fragment.viewLifecycleOwner
                DialogManager.showConfirmDialog(
                    helper = fragment.dialogHelper,
                    owner = owner,
                    title = fragment.getString(R.string.warning),
                    body = fragment.getString(R.string.warning_addresses),
                    confirmLabel = fragment.getString(R.string.ok)
                )
            }
            // The emitted value must be a User, or the cast throws.
            1 -> {
                (value as User).let { user ->
                    fragment.viewModel.nameInput.value = user.firstName
                    fragment.viewModel.surnameInput.value = user.lastName
                    fragment.viewModel.phoneInput.value = user.jobTitle
                }
            }
            2 -> {
                val list = value as List<*>
                // The feature flag picks one of the two adapters for other methods, and the
                // adapter not picked receives nothing.
                if ((fragment.featureFlags as FeatureFlagClient).isAddressLabelEnabled()) {
                    // The ?. call skips submission while the adapter is null, for example before
                    // it is created.
                    fragment.otherMethodsAdapter?.submitList(list as List<Address>)
                } else {
                    fragment.otherMethodsAdapterOld?.submitList(
                        list as List<Address>
                    )
                }
            }
            3 -> {
                val addresses = value as List<Address>
                // One list is split by type, so a list with two phones, one email and one other
                // address gives two phone rows and one email row; the other address goes to
                // neither adapter.
                val phones = addresses.filter {
                    it.type == AddressType.PHONE
                }
                fragment.phoneNumberAdapter?.submitList(phones)

                val emails = addresses.filter {
                    it.type == AddressType.EMAIL
                }
                fragment.emailAddressAdapter?.submitList(emails)
            }
            // Branch 4 passes the list through without filtering.
            4 -> {
                fragment.otherInfoAdapter?.submitList(value as List<Address>)
            }
            else -> fragment.navigateBack()
        }
    }
}
