/*
 * Handles a view event on a conversation row: marks it loading, selects its item, and reports the
 * selection flag.
 */
package com.melvedor.drarolio.ui.home.chat.viewholders

import android.view.View

class ConversationItemVHSelectListener(private val viewHolder: ConversationItemVH) : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        ((viewHolder.loadingState)).setLoading(true)
        val item = viewHolder.conversationItem
        // Only turns selection on; an item that is already selected is left unchanged.
        if (!item.selected) {
            val selectedItem = viewHolder.conversationItem
            selectedItem.selected = true
        }
        val currentItem = viewHolder.conversationItem
        return java.lang.Boolean.valueOf(currentItem.selected)
    }
}
