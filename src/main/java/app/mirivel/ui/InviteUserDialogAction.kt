/*
 * Routes the two invite options to either showing the address-invite dialog or requesting the
 * contacts permission. The mode decides how host is treated: mode 0 casts it to MiriVelActivity
 * and any other mode casts it to MiriVelFragment. Each method casts again, so a host of the wrong
 * type fails with ClassCastException only when an option is clicked, not at construction.
 */
package app.mirivel.ui

import app.api.errors.TaggedWrapper
import app.dispatch.Dispatcher
import app.flow.mapping.InviteOptionsModel
import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationDF
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity

// host is an MiriVelActivity for mode 0, otherwise an MiriVelFragment
class InviteUserDialogAction(
    val host: Any,
    val mode: Int
) : InviteOptionsModel {
    // Same order as the contact list header's options: first invites by address, second picks
    // from the phone's contacts.
    override fun onFirstOptionClick() = showInviteUserDialog()

    override fun onSecondOptionClick() = requestContactsPermission()

    /**
     * Asks the host's permissionsManager for the permission. The second argument is the callback
     * that receives the outcome: a Dispatcher around the activity in mode 0, or a TaggedWrapper
     * around the fragment otherwise.
     */
    fun requestContactsPermission() {
        when (mode) {
            0 -> {
                val activity = host as MiriVelActivity
                activity
                    .permissionsManager
                    .requestPermission(
                        activity,
                        Dispatcher(
                            activity,
                            8
                        )
                    )
            }

            else -> {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this path must run while the fragment is attached.
                val fragment = host as MiriVelFragment
                fragment
                    .permissionsManager
                    .requestPermission(
                        fragment.requireActivity(),
                        TaggedWrapper(
                            payload = fragment,
                            tag = 1
                        )
                    )
            }
        }
    }

    fun showInviteUserDialog() {
        when (mode) {
            0 -> {
                InviteUserToOrganizationDF()
                    .show(
                        (host as MiriVelActivity).supportFragmentManager,
                        InviteUserToOrganizationDF::class.java.getSimpleName()
                    )
            }

            else -> {
                // The child fragment manager ties the dialog to the fragment rather than to the
                // activity. In both modes the simple class name serves as the fragment tag.
                InviteUserToOrganizationDF()
                    .show(
                        (host as MiriVelFragment).childFragmentManager,
                        InviteUserToOrganizationDF::class.java.getSimpleName()
                    )
            }
        }
    }
}
