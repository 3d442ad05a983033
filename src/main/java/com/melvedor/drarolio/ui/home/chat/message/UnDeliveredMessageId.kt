/*
 * Lambda that maps a chat message to its id and nothing else.
 */
package com.melvedor.drarolio.ui.home.chat.message

import app.chat.message.ChatMessage

val unDeliveredMessageId = { item: ChatMessage -> item.id }
