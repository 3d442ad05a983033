package chat

/**
 * The start-chat use case the home view model takes (the same holder as usecase/messaging's StartChatUseCase):
 * its start-chat step (ui/StartChatWith.kt) reads it as chatContext and starts the chat through its repository.
 */
typealias ChatRecipientHolder = app.chat.params.ChatRepositoryHolderR
