package chat

import app.chat.message.ChatMessage

/**
 * What a message row can ask of the screen: a tap opens or retries the message, a long press
 * offers its actions and reports whether it was handled.
 */
interface MessageActions {
    fun onMessageClick(message: ChatMessage)

    fun onMessageLongClick(message: ChatMessage): Boolean
}
