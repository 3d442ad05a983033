package com.melvedor.drarolio.ui.home.chat.models

/**
 * Only the new value is forwarded to the item's callback; oldValue is ignored.
 */
class ConversationItemSelectedListener(private val item: ConversationListViewItem.ConversationItem) : (Boolean, Boolean) -> Unit {
    override fun invoke(oldValue: Boolean, newValue: Boolean) {
        item.onSelectedChange?.invoke(item, newValue)
    }
}
