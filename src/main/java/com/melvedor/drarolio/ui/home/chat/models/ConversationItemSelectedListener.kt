/*
 * Forwards each selection change to the item's onSelected, passing the new value and ignoring the
 * old.
 */
package com.melvedor.drarolio.ui.home.chat.models

import app.chat.list.ConversationItem

class ConversationItemSelectedListener(private val item: ConversationItem) : (Boolean, Boolean) -> Unit {
    override fun invoke(oldValue: Boolean, newValue: Boolean) {
        item.onSelected(item, newValue)
    }
}
