package com.melvedor.drarolio.ui.home.chat.message.details.viewholders

import app.chat.items.RecipientItem
import app.databinding.RecipientInfoBinding
import app.extensions.click
import app.ui.base.BaseViewHolder
import com.melvedor.drarolio.users.models.User

/** A recipient row of the message details list: the user and when they read or received the message. */
class DetailsRecipientItemVH(
    private val binding: RecipientInfoBinding,
    onClick: (User) -> Unit,
) : BaseViewHolder(binding.root) {

    lateinit var recipient: User

    init {
        // The listener reads recipient at click time, so a rebound holder reports its current user.
        binding.root.click(DetailsRecipientItemVH1(onClick, this))
    }

    override fun bind(item: Any) {
        val recipientItem = item as RecipientItem
        recipient = recipientItem.user
        binding.setItem(recipientItem)
        binding.executePendingBindings()
    }
}
