package chats

// The chat list's paged source of active (not archived) chats, and its params (priority section and paging config).
typealias ActiveChatsSource = app.chat.params.MessagesPagingSource
typealias ActiveChatsFilter = app.chat.params.MessagesPagingParams
