package jb

import app.chat.message.ChatMessage

/**
 * The message a reply quotes (a message's replyMessage); clicking the quote reports it like any
 * other message.
 */
typealias QuotedMessage = ChatMessage
