package com.melvedor.drarolio.ui.home.chat.message

import app.chat.viewitems.DateHeaderMessageViewItem
import app.chat.viewitems.MessageViewItem
import java.time.Duration

/**
 * Returns a [DateHeaderMessageViewItem] to be shown between two consecutive
 * messages when at least one hour apart, or null otherwise.
 */
fun dateHeaderFor(
    prevItem: MessageViewItem?,
    currentItem: MessageViewItem?,
): DateHeaderMessageViewItem? {
    // The first item in a list never gets a header above it.
    if (prevItem == null) return null
    // With no current item, the header for the previous message is always returned.
    if (currentItem != null) {
        val prevTime = prevItem.message?.createdAt
        val currentTime = currentItem.message?.createdAt
        // The gap is measured in either direction and truncated to whole hours: 10:00 to 10:59
        // gives 0, so no header; 10:00 to 11:00 gives 1, so a header.
        if (prevTime == null || currentTime == null ||
            Duration.between(prevTime, currentTime).abs().toHours() < 1L
        ) {
            return null
        }
    }
    val msg = prevItem.message ?: return null
    return DateHeaderMessageViewItem(msg.id, msg.createdAt)
}
