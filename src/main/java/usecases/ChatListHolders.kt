package usecases

// The archived chat list's names for the repository holders its base chat list runs.

/** Marks a chat as holding unread messages of a priority. */
typealias IChatRepositoryHolderUse = app.chat.params.ChatRepositoryHolderU

/** Registers a conversation the socket announced. */
typealias ChatListUseCase = app.chat.params.ChatRepositoryHolderB
