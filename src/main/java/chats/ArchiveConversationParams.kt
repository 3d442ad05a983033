package chats

// The chat list's name for the parameters of ArchiveConversationUseCase: the chat's raw id.
typealias ArchiveConversationParams = app.chat.params.ChatIdParams
