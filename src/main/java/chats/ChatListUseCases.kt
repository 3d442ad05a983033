package chats

// The chat list's names for the use cases it holds over the chat repository.

/** Registers a conversation the socket announced, by its raw id. */
typealias ChatRepositoryHolder = app.chat.params.ChatRepositoryHolderB

/** Marks a chat as holding unread messages of a priority. */
typealias UnreadChatUpdater = app.chat.params.ChatRepositoryHolderU
