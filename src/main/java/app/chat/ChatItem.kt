package app.chat

/**
 * Handed to the message details rows when they report their view type; the rows return their
 * layout id themselves.
 */
class ChatItem
