package usecase

/** The start-chat use case: the chat layer's holder of the repository that starts chats. */
typealias StartChatUseCase = app.chat.params.ChatRepositoryHolderR
