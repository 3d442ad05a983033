package com.melvedor.drarolio.ui.home.chat.message.details.viewholders

import androidx.databinding.ViewDataBinding
import app.chat.items.HeaderItem
import app.chat.items.HeaderItemForMessageTemplate
import app.chat.items.SectionHeaderItem
import app.databinding.MessageTextBinding
import app.databinding.MessageTimeBinding
import app.databinding.TextRowBinding
import app.ui.base.BaseViewHolder

/**
 * The header rows of the message details list: the message itself (a template message has its own
 * header) and the titles of the read and delivery sections.
 */
class DetailsHeaderItemVH(private val binding: ViewDataBinding) : BaseViewHolder(binding.root) {

    override fun bind(item: Any) {
        when (item) {
            is HeaderItem -> (binding as MessageTimeBinding).setMessage(item)
            is HeaderItemForMessageTemplate -> (binding as TextRowBinding).setItem(item)
            is SectionHeaderItem -> (binding as MessageTextBinding).setMessageText(item.title)
        }
        binding.executePendingBindings()
    }
}
