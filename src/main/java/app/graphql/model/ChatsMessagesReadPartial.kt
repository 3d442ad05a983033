package app.graphql.model

/** The messagesRead result of the chats mutation, under the name ChatsMutation2 gives it. */
typealias ChatsMessagesReadPartial = ChatMessagesReadResult
