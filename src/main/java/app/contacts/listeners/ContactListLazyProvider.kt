/*
 * Supplies a value on demand for a ContactListFragment, chosen by kind. Kind 0 builds a
 * ContactsAdapter with no selection options from the fragment's type factory and actor, kind 1
 * loads a resource, and any other kind returns the attached activity.
 */
package app.contacts.listeners

import app.contacts.ContactsAdapter
import app.resources.ResourceLoader
import com.melvedor.drarolio.ui.contacts.ContactListFragment
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions

class ContactListLazyProvider(val fragment: ContactListFragment, val kind: Int) : () -> Any? {
   override operator fun invoke(): Any? {
      return when (this.kind) {
         0 -> {
            val typeFactory = this.fragment.typeFactory
            val actor = this.fragment.actor
            ContactsAdapter(typeFactory, actor, ContactSelectionOptions.NONE)
         }

         1 -> ResourceLoader.load(this.fragment.requireContext(), 2131296261)
         else -> this.fragment.requireActivity()
      }
   }
}
