package factory

/** What the message rows report their layout with: app.chat.holders.MessageViewHolderFactory. */
typealias MessageViewHolderFactory = app.chat.holders.MessageViewHolderFactory
