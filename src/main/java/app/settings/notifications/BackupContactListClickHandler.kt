/*
 * Handles clicks in the backup contact list: kind 0 navigates to the add-backup-contact fragment
 * with no arguments or options, and any other kind shows a message from a string resource.
 */
package app.settings.notifications

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.util.CommonUtils
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.settings.notifications.BackupContactListFragment

class BackupContactListClickHandler(val fragment: BackupContactListFragment, val kind: Int) :
    Function1<View, Any?> {

    override fun invoke(view: View) {
        // contactListLazy calls findNavController eagerly on every access, so it throws if the
        // fragment is not hosted in a navigation graph.
        when (kind) {
            0 ->
                fragment.contactListLazy.value.navigate(R.id.to_add_backup_contact_frag, null, null)
            else ->
                CommonUtils.showMessage(fragment.requireContext(), fragment.getString(2132018729))
        }
    }
}

/** The fragment's navigation controller (the one its own navController lazy finds). */
internal val BackupContactListFragment.contactListLazy: Lazy<NavController> get() = lazyOf(findNavController())
