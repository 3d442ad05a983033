package messages

// The params of one conversation's paged messages (chat id and paging config).
typealias MessageListFilter = app.chat.request.PagedChatParams
