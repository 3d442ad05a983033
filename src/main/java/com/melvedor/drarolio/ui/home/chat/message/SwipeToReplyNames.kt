package com.melvedor.drarolio.ui.home.chat.message

import app.chat.viewitems.MessageViewItem
import recyclerAdapters.MessageListAdapter

/** The row at [position] of the message list, read without making the list load more pages (null for a placeholder). */
internal fun MessageListAdapter.getItem(position: Int): MessageViewItem? = peek(position)
