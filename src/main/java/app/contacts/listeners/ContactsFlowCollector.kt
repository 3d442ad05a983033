/*
 * Collects flow emissions for ContactsFragment, and the index fixed at construction selects how
 * each value is handled. Branch 0 shows an InviteCountDialog with the sent invite count. Branch 1
 * refetches pending invites, and branch 2 navigates to the sites filter with the current checkable
 * and filtered sites. The last branch switches the selected organization and reloads. Only branch
 * 0 and the last branch read the emitted value, and each casts it, so a value of another type
 * throws ClassCastException.
 */
package app.contacts.listeners

import android.os.Bundle
import app.core.result.OptionSome
import app.flow.InviteCountDialog
import app.intent.BundleFactory
import app.model.InviteSent
import androidx.navigation.NavController
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.ui.contacts.ContactsFragment
import kotlinx.coroutines.flow.FlowCollector

class ContactsFlowCollector(
    private val fragment: ContactsFragment,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> { val count = (value as InviteSent).rawValue
                val dialog = InviteCountDialog()
                val args = Bundle()
                args.putInt("melvedor:bundle:invite_count", count)
                // The dialog is told not to present its action as a next step, and it is shown on
                // the child fragment manager under its class's simple name as the tag.
                args.putBoolean("melvedor:bundle:action-as-next", false)
                dialog.setArguments(args)
                dialog.show(
                    fragment.childFragmentManager,
                    InviteCountDialog::class.java.getSimpleName()
                )
            }
            1 -> { fragment.viewModel.fetchPendingInvites() }
            // Both lists are taken from the state flows' values at the moment of emission and
            // copied into ArrayLists before they go into the bundle.
            2 -> { val sites = ArrayList(fragment.viewModel.checkableSitesFlow.value)
                val filteredSites = ArrayList(fragment.viewModel.filteredSites.value)
                val bundle = BundleFactory.create(
                    Pair("melvedor:bundle-key:sites", sites),
                    Pair("melvedor:bundle-key:filtered-sites", filteredSites)
                )
                // Navigates only when a controller is available.
                val lookup = fragment.lazyHolder.value
                // The contained value is cast to NavController, so an OptionSome holding another
                // type would throw.
                if (lookup is OptionSome<*>) {
                    (lookup.value as NavController)
                        .navigate(R.id.action_contactsFragment_to_filterSitesDF, bundle, null)
                }
            }
            else -> { val organizationId = value as OrganizationId
                // The selection is stored before both reloads start, so any reload that reads
                // selectedOrganization gets the new value.
                fragment.viewModel.selectedOrganization.setValue(organizationId)
                fragment.viewModel.fetchPendingInvites()
                fragment.contactsAdapter.refresh()
            }
        }
    }
}
