package screens

import androidx.fragment.app.DialogFragment
import model.Organization

/** The dialog the login screen picks the organization to sign in with from; its [Listener] is told the pick. */
class OrganizationDialog : DialogFragment() {

    interface Listener {
        fun onOrganizationSelected(df: OrganizationDialog, organization: Organization)
    }
}
