package messages

import app.chat.message.ChatMessage

/**
 * The message a reply quotes, as the incoming text message view holder passes it on a click of
 * the quote.
 */
typealias Message = ChatMessage
