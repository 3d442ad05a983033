package chat

/** A conversation-aware screen's action: the chat it acts on (com.melvedor.drarolio.chat.models.Chat). */
typealias ChatAction = com.melvedor.drarolio.chat.models.Chat
