/*
 * Logs a cancel-invite analytics event with the invite id, then cancels that invitation in the
 * contact list view model's coroutine scope, so the cancel keeps running after this dialog
 * callback returns.
 */
package com.melvedor.drarolio.ui.contacts

import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import app.chat.member.UserInvite
import kotlinx.coroutines.launch

class CancelInvitationCallback(
    private val fragment: ContactListFragment,
    private val invitation: UserInvite,
) : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        val adapter = fragment.contactListViewModel
        val inviteId = invitation.inviteId
        adapter.analytics.eventLogger.logEvent(
            "cancel_invite_button_pressed",
            mapOf("invite_id" to inviteId),
        )
        adapter.viewModelScope.launch {
            adapter.cancelInvitation(inviteId)
        }
    }
}
