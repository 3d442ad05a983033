/*
 * Serves ContactsFragment both as an activity result callback and as a fragment result listener.
 * onActivityResult branches on the constructor index: index 1 treats the result as a permission
 * grant flag, and any other index treats it as an ActivityResult. onFragmentResult ignores the
 * index and both of its arguments. It always records an on-start event and then refetches pending
 * invites.
 */
package app.contacts.listeners

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationFromContactsDF
import com.melvedor.drarolio.ui.contacts.ContactsFragment
import util.CursorUtil

// Index 1 handles the permission result, any other index the activity result.
class ContactsResultCallback(
    private val fragment: ContactsFragment,
    private val index: Int,
) : FragmentResultListener, ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (index) {
            // A grant opens the invite-from-contacts dialog on the child fragment manager, and a
            // denial only shows a message.
            1 -> { val booleanValue = result as Boolean
                if (booleanValue) {
                    InviteUserToOrganizationFromContactsDF().show(
                        fragment.childFragmentManager,
                        InviteUserToOrganizationFromContactsDF::class.java.getSimpleName()
                    )
                } else {
                    CursorUtil.showMessage(fragment, "Permission Denied")
                }
                return
            }
            else -> { val activityResult = result as ActivityResult
                val data = activityResult.getData()
                // -1 is RESULT_OK. All three checks must pass, so a cancelled result, missing
                // data, or a false or missing action flag does nothing.
                if (activityResult.getResultCode() == -1 &&
                    data != null &&
                    data.getBooleanExtra("melvedor:request-key:action", false)
                ) {
                    // The create-request action id is emitted first, then the shared event. Both
                    // go through the main view model, and the return values of tryEmit are
                    // ignored.
                    fragment.mainViewModel.value.statusRequests
                        .tryEmit(R.id.action_create_request)
                    fragment.mainViewModel.value.sharedEvents.tryEmit(Unit)
                }
                return
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        fragment.viewModel.addOnStartEvent(true)
        fragment.viewModel.fetchPendingInvites()
    }
}
