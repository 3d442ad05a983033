/*
 * Shows a section header's title in a message-text binding, reading it from one of two header
 * classes chosen by kind.
 */
package app.form.holders

import app.chat.items.SectionHeaderItem
import app.databinding.MessageTextBinding
import chatsettings.SectionHeaderItem as SettingsHeaderItem
import app.ui.base.BaseViewHolder

class SimpleHolder(
    val itemBinding: MessageTextBinding,
    val kind: Int
) : BaseViewHolder(itemBinding.getRoot()) {

    override fun bind(item: Any) {
        // Kind 0 expects the chat header; any other kind casts to the settings header.
        when (kind) {
            0 -> {
                val headerItem = item as SectionHeaderItem
                itemBinding.setMessageText(headerItem.title)
            }

            else -> {
                val headerItem = item as SettingsHeaderItem
                itemBinding.setMessageText(headerItem.title)
            }
        }
    }
}
