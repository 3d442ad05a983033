package chat

import app.chat.message.MessageTemplate

/**
 * A received form message; with text, attachment and image messages it is one of the kinds a
 * long press offers actions for.
 */
typealias IncomingMessage = MessageTemplate
