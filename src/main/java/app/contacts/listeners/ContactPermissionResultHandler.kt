/*
 * Handles two results for ContactListFragment: the outcome of a permission request and a fragment
 * result. A granted permission opens the invite-from-contacts dialog and a denial shows a message.
 * Any fragment result, whatever its key or bundle, turns loading on and refreshes the contact
 * list.
 */
package app.contacts.listeners

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import util.CursorUtil
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationFromContactsDF
import com.melvedor.drarolio.ui.contacts.ContactListFragment
import com.melvedor.drarolio.ui.contacts.refresh

class ContactPermissionResultHandler(val fragment: ContactListFragment) : ActivityResultCallback<Boolean>, FragmentResultListener {

   override fun onActivityResult(isGranted: Boolean) {
      if (isGranted) {
         InviteUserToOrganizationFromContactsDF()
            .show(this.fragment.childFragmentManager, InviteUserToOrganizationFromContactsDF::class.java.simpleName)
      } else {
         CursorUtil.showMessage(this.fragment, "Permission Denied")
      }
   }

   override fun onFragmentResult(requestKey: String, result: Bundle) {
      this.fragment.contactListViewModel.setLoading(true)
      this.fragment.contactListViewModel.refresh()
   }
}
