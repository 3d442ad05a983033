package com.melvedor.drarolio.ui.home.chat.models

/** A row of a conversation list (a conversation or a section header): app.chat.list.ChatListItem. */
typealias ConversationListViewItem = app.chat.list.ChatListItem
