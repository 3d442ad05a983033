/*
 * Bundles three ContactsFragment callbacks behind one Function1 type, selected by the constructor
 * index. Branches 0 and 1 cast the argument to CombinedLoadStates and set isLoading while a
 * refresh runs. They set hasContacts or hasSearchResults only when the refresh has finished and
 * the matching adapter holds items. The last branch ignores its argument and launches
 * MiriVelActivity through the fragment's activityLauncher.
 */
package app.contacts.listeners

import android.content.Intent
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity
import com.melvedor.drarolio.ui.contacts.ContactsFragment

// Shared callback for the fragment; index selects contacts load states, search load states or the invite click.
class ContactsStateCallback(
    private val fragment: ContactsFragment,
    private val index: Int,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (index) {
            0 -> { val loadStates = value as CombinedLoadStates
                val vm = fragment.viewModel

                val refresh = loadStates.refresh
                vm.isLoading.value = refresh is LoadState.Loading
                // An Error refresh or an empty list both give false. NotLoading with 5 items gives
                // true.
                vm.hasContacts.value =
                    refresh is LoadState.NotLoading &&
                        fragment.contactsAdapter.getItemCount() != 0
                return Unit
            }
            1 -> { val loadStates = value as CombinedLoadStates
                val vm = fragment.viewModel

                val refresh = loadStates.refresh
                vm.isLoading.value = refresh is LoadState.Loading
                vm.hasSearchResults.value =
                    refresh is LoadState.NotLoading &&
                        fragment.searchAdapter.getItemCount() != 0
                return Unit
            }
            else -> { val context = fragment.requireContext()
                val intent = Intent(context, MiriVelActivity::class.java)
                fragment.activityLauncher.launch(intent)
                return Unit
            }
        }
    }
}
