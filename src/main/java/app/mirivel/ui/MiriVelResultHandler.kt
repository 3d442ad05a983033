/*
 * Handles results for a MiriVelActivity. A permission outcome arrives through onResult, and
 * fragment results arrive through onFragmentResult, where mode chooses the handling. The outcomes
 * are showing the contacts invite dialog, showing a denial text, finishing the activity with
 * RESULT_OK, or passing decoded recipients to the activity's viewModel.
 */
package app.mirivel.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.api.errors.ApiErrorMappers
import com.melvedor.drarolio.common.ContactAddress as RawValued
import app.model.ContactAddressSerializer
import activityresult.ResultCallback
import util.CursorUtil
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationFromContactsDF
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity

/**
 * The mode picks the behaviour: onResult handles the contacts permission outcome, and onFragmentResult handles a
 * fragment result, either finishing with a flag or sending invites.
 */
class MiriVelResultHandler(
    val activity: MiriVelActivity,
    val mode: Int
) : FragmentResultListener, ResultCallback {
    override fun onResult(it: Any?) {
        // The result must be a non-null Boolean, because any other value makes the cast throw.
        // True opens the contacts invite dialog on the activity's fragment manager.
        if (it as Boolean) {
            InviteUserToOrganizationFromContactsDF()
                .show(
                    activity.supportFragmentManager,
                    InviteUserToOrganizationFromContactsDF::class.java.getSimpleName()
                )
        } else {
            CursorUtil.showText(
                activity,
                "Permission Denied"
            )
        }
    }

    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle
    ) {
        // requestKey is never read, so every key registered with this listener takes the same
        // branch for a given mode.
        when (mode) {
            0 -> {
                // The extra set to true tells whoever started this activity that the action
                // happened. setResult has to come before finish for that result to be returned.
                val intent = Intent()
                intent
                    .putExtra(
                        "melvedor:request-key:action",
                        true
                    )
                activity.setResult(
                    Activity.RESULT_OK,
                    intent
                )
                activity.finish()
            }

            else -> {
                // When the recipients key is missing, the default "[]" is decoded, so inviteUsers
                // receives an empty set instead of the call failing.
                val recipients: Set<RawValued> =
                    activity.json.decode(
                        bundle.getString(
                            "melvedor:bundle-key:recipients",
                            "[]"
                        ),
                        ApiErrorMappers.setSerializerOf(ContactAddressSerializer.serializer())
                    )
                activity.viewModel.inviteUsers(recipients)
            }
        }
    }
}
