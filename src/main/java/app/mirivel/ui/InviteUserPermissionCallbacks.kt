/*
 * Contacts-permission callbacks for the invite step fragment, built through the TaggedWrapper
 * factory. Each callback casts the wrapped target to MiriVelFragment and logs. A grant then opens
 * the invite-from-contacts dialog, a permanent denial shows a settings hint, and a request
 * launches the fragment's launcher for READ_CONTACTS.
 */
package app.mirivel.ui

import android.Manifest
import app.api.errors.TaggedWrapper
import app.permissions.PermissionCallbacks
import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationFromContactsDF
import logging.Logger
import util.CursorUtil

/**
 * The invite step fragment's contacts-permission callbacks, the wrapper's kind [tag] (1) for
 * [payload].
 */
internal fun TaggedWrapper(payload: MiriVelFragment, tag: Int): PermissionCallbacks = InviteUserPermissionCallbacks(payload, tag)

/**
 * TaggedWrapper's kind 1: the callbacks of the contacts permission that [target], the invite step
 * fragment, asks for.
 */
internal class InviteUserPermissionCallbacks(target: Any?, kind: Int) : TaggedWrapper(target, kind), PermissionCallbacks {

    override fun onPermissionGranted() {
        // The cast throws if the wrapper was built around anything other than a MiriVelFragment.
        val fragment = target as MiriVelFragment
        Logger.log(fragment.logger, "Permission Granted...")
        // The dialog goes on the child fragment manager, tagged with its class's simple name.
        InviteUserToOrganizationFromContactsDF().show(fragment.childFragmentManager,
            InviteUserToOrganizationFromContactsDF::class.java.simpleName)
    }

    override fun onPermissionDeniedPermanently() {
        val fragment = target as MiriVelFragment
        Logger.log(fragment.logger, "Permission denied permanently...")
        CursorUtil.showMessage(fragment, "Permission Denied. Go into settings and enable the contacts permission")
    }

    // Only logs; the user is shown no rationale here.
    override fun onShowRationale() {
        Logger.log((target as MiriVelFragment).logger,
            "Displaying permission rationale to provide additional context.")
    }

    override fun onRequestPermission() {
        val fragment = target as MiriVelFragment
        // The request's outcome goes to whatever callback this launcher was registered with on the
        // fragment.
        Logger.log(fragment.logger, "Requesting location permission from user...")
        fragment.organizationResultLauncher.launch(Manifest.permission.READ_CONTACTS)
    }
}
