package com.melvedor.drarolio.chat.models

/**
 * A displayable conversation title or subtitle, as built by Chat.getConversationNameWithSubtitle.
 */
typealias ConversationName = String
