package app.search

import androidx.appcompat.widget.SearchView
import com.melvedor.drarolio.ui.contacts.ContactsFragment

/** The contacts screen's search box: each change of the text becomes the view model's search query. */
class SearchHandler(private val fragment: ContactsFragment, private val searchView: SearchView) :
    SearchView.OnQueryTextListener {

    /** Returning false lets the SearchView run its default submit action. */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query counts as empty.
        fragment.viewModel.searchQuery.value = newText.orEmpty()
        return false
    }
}
