package chatdb

/** The chat list's paging source over the chat DAO (kind picks the row mapping). */
typealias ChatListPagingSource = app.chat.db.ChatSummaryPagingSource
