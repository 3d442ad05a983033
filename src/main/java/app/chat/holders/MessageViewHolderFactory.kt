package app.chat.holders

/**
 * Passed to each message row to pick its layout; the rows return their layout id themselves.
 */
class MessageViewHolderFactory
