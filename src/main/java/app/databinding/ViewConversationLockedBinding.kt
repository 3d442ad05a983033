package app.databinding

/** The locked-conversation banner's binding (layout view_conversation_locked) under the name the chat screen uses. */
typealias ViewConversationLockedBinding = TitleTextBinding
