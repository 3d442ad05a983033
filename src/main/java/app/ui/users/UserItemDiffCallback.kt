package app.ui.users

import androidx.recyclerview.widget.DiffUtil
import app.chat.member.UserInvite

internal object UserItemDiffCallback : DiffUtil.ItemCallback<UserInvite>() {
    /**
     * Rows with the same id are the same item; whether a row rebinds depends on UserInvite's
     * equals.
     */
    override fun areItemsTheSame(oldItem: UserInvite, newItem: UserInvite) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserInvite, newItem: UserInvite) =
        oldItem == newItem
}
