package com.melvedor.drarolio.ui.contacts

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.e0_2
import app.chat.member.UserInvite

// What ContactListFragment and its listeners call on ContactListVM, under the names they use.

/** Fetches the contacts and the pending invites again. */
internal fun ContactListVM.refresh() {
    fetchContacts()
    fetchPendingInvites()
}

/** The string resources of the errors to show. */
internal val ContactListVM.errorMessagesFlow get() = errorMessageFlow

/** Sends the pending [invite] again. */
internal fun ContactListVM.resendInvitation(invite: UserInvite) = resendInvitation(invite.id)

/**
 * Registers [callback] for the merged contract [contract] when the kind picked gives a Boolean
 * (RequestPermission, TakePicture).
 */
internal fun Fragment.registerForActivityResult(
    contract: e0_2,
    callback: ActivityResultCallback<Boolean>,
): ActivityResultLauncher<Any?> = registerForActivityResult(contract) { result -> callback.onActivityResult(result as Boolean) }

/**
 * Marks the contacts as loading before a shared event's refresh (ContactEventCollector kind 3), so
 * the invite section stays hidden until that fetch sets the flag again.
 */
internal fun ContactListVM.setPendingInviteHeaderState2(hasEscalation: Boolean) = setLoading(hasEscalation)
