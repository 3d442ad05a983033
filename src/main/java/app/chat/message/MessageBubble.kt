package app.chat.message

/** A message drawn in a chat bubble, under the name the bubble holders use: [BubbleAware]. */
typealias MessageBubble = BubbleAware
