/*
 * Adds the search menu to a fragment and sets up its SearchView, using kind 0 for
 * ContactListFragment and any other kind for ContactsFragment. Both branches inflate the same
 * menu, link the view to the activity's searchable configuration and set the hint and input type.
 * They differ in the query listener, and the second branch also attaches the fragment's attach
 * listener and stores the view on the fragment. The host must match the kind, or the cast throws.
 */
package app.contacts.listeners

import android.app.SearchManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import app.search.QueryTextListener
import app.search.SearchHandler
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.contacts.ContactListFragment
import com.melvedor.drarolio.ui.contacts.ContactsFragment

class SearchMenuProvider(val host: Fragment, val kind: Int) : MenuProvider {
   /** The contacts screen's search menu: kind 1. */
   constructor(fragment: ContactsFragment) : this(fragment, 1)

   override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
      when (this.kind) {
         0 -> {
            menuInflater.inflate(2131689477, menu)
            val fragment = this.host as ContactListFragment
            val searchManager = fragment.requireActivity().getSystemService("search") as SearchManager
            // The cast relies on the app_bar_m item in the menu inflated just above having a
            // SearchView as its action view.
            val searchView = menu.findItem(R.id.app_bar_m).actionView as SearchView
            searchView.setSearchableInfo(searchManager.getSearchableInfo(fragment.requireActivity().componentName))
            searchView.setIconifiedByDefault(true)
            searchView.queryHint = fragment.getString(2132018020)
            searchView.inputType = 96
            searchView.setOnQueryTextListener(QueryTextListener(4, fragment, searchView))
         }

         else -> {
            menuInflater.inflate(2131689477, menu)
            val fragment = this.host as ContactsFragment
            val searchManager = fragment.requireActivity().getSystemService("search") as SearchManager
            val searchView = menu.findItem(R.id.app_bar_m).actionView as SearchView
            searchView.setSearchableInfo(searchManager.getSearchableInfo(fragment.requireActivity().componentName))
            searchView.setIconifiedByDefault(true)
            searchView.queryHint = fragment.getString(2132018020)
            searchView.inputType = 96
            searchView.setOnQueryTextListener(SearchHandler(fragment, searchView))
            searchView.addOnAttachStateChangeListener(fragment.attachListener)
            fragment.searchView = searchView
         }
      }
   }

   override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
      // Every selection is reported as handled, so no item click goes on to later menu providers.
      return true
   }
}
