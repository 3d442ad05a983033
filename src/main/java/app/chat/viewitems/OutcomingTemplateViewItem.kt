package app.chat.viewitems

// The outgoing template message row (OutcomingMessageTemplateViewItem) under the name the card binding, its holder and CallbackHandler use.
typealias OutcomingTemplateViewItem = OutcomingMessageTemplateViewItem
