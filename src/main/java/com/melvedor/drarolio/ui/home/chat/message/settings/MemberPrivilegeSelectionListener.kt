/*
 * Handles a pick from the member privilege dialog. The clicked index is looked up in the
 * privileges list, and the chosen option either opens the member's profile or asks the fragment's
 * view model to remove, promote or demote the recipient in selection's second slot.
 */
package com.melvedor.drarolio.ui.home.chat.message.settings

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.ui.profile.ProfileActivity
import recipients.ConversationRecipient

class MemberPrivilegeSelectionListener(
    private val privileges: List<ChatMemberPrivilegeOptions>,
    private val fragment: FenreDorFragment,
    private val selection: Pair<*, ConversationRecipient>,
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // The index must fall within privileges, and privileges must be in the order the dialog
        // listed them. Otherwise the wrong action runs or IndexOutOfBoundsException is thrown.
        when (privileges[index]) {
            ChatMemberPrivilegeOptions.VIEW_PROFILE -> selection.second.id.let { recipientId ->
                val context = fragment.requireActivity()
                val intent = Intent(context, ProfileActivity::class.java)
                intent.putExtra("melvedor:intent-key:recipient-id", recipientId)
                context.startActivity(intent, null)
            }

            ChatMemberPrivilegeOptions.REMOVE_MEMBER -> fragment.viewModel.apply {
                removeMember(selection.second)
            }

            ChatMemberPrivilegeOptions.MAKE_ADMIN -> fragment.viewModel.apply {
                makeAdmin(selection.second)
            }

            ChatMemberPrivilegeOptions.DEMOTE_ADMIN -> fragment.viewModel.apply {
                demoteAdmin(selection.second)
            }
        }
    }
}
