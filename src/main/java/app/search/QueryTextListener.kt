package app.search

import androidx.appcompat.widget.SearchView
import com.melvedor.drarolio.ui.contacts.ContactListFragment
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity

/**
 * A search box's listener chosen by kind; kind 4 is the contact lists' (ContactListFragment and
 * ContactSelectionListActivity), whose view model searches the text once typing pauses.
 */
class QueryTextListener(val kind: Int, val owner: Any, val searchView: SearchView) : SearchView.OnQueryTextListener {

    /** Returning false lets the SearchView run its default submit action. */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        when (kind) {
            4 -> if (owner is ContactSelectionListActivity) {
                owner.viewModel.searchQuery.value = newText.orEmpty()
            } else {
                (owner as ContactListFragment).contactListViewModel.searchQuery.value = newText.orEmpty()
            }
        }
        return false
    }
}
