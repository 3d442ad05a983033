/*
 * Routes values from a ContactListFragment's flows to UI actions, and the constructor's kind
 * decides how each emitted value is read. Kind 0 shows a formatted message, and kinds 1 and 2
 * submit a list to the contacts adapter with different commit callbacks. Kind 3 refreshes the view
 * model, and any other kind opens the invite count dialog.
 */
package app.contacts.listeners

import android.os.Bundle
import app.address.handlers.AbstractPageResolver
import app.flow.InviteCountDialog
import app.model.InviteSent
import util.CursorUtil
import com.melvedor.drarolio.ui.contacts.ContactListFragment
import com.melvedor.drarolio.ui.contacts.refresh
import kotlinx.coroutines.flow.FlowCollector

class ContactEventCollector(val fragment: ContactListFragment, val kind: Int) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      when (this.kind) {
         0 -> {
            // Kind 0 expects a Pair of a string resource id and its format argument; any other
            // shape throws ClassCastException.
            val pair = value as Pair<*, *>
            val resId = (pair.first as Number).toInt()
            val text = this.fragment.getString(resId, pair.second as String)
            CursorUtil.showMessage(this.fragment, text)
         }

         1 -> {
            val list = value as List<AbstractPageResolver?>
            this.fragment.contactsAdapter.submitList(list, ListCommitCallback(this.fragment, 0))
         }

         2 -> {
            val list = value as List<AbstractPageResolver?>
            this.fragment.contactsAdapter.submitList(list, ListCommitCallback(this.fragment, 1))
         }

         3 -> this.fragment.contactListViewModel.refresh()
         else -> {
            val inviteCount = (value as InviteSent).rawValue
            val dialog = InviteCountDialog()
            val arguments = Bundle()
            arguments.putInt("melvedor:bundle:invite_count", inviteCount)
            arguments.putBoolean("melvedor:bundle:action-as-next", false)
            dialog.arguments = arguments
            dialog.show(this.fragment.childFragmentManager, InviteCountDialog::class.java.simpleName)
         }
      }
   }
}
