package com.melvedor.drarolio.chat.message.models

/** A message drawn in a chat bubble, under the name the bubble view holders use. */
typealias MessageBubble = app.chat.message.BubbleAware
