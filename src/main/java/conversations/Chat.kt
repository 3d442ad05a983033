package conversations

/** A conversation: the chat model com.melvedor.drarolio.chat.models.Chat. */
typealias Chat = com.melvedor.drarolio.chat.models.Chat
