package conversation

// What the conversation list rows report their view type with: app.conversation.ConversationNavigator.
typealias ConversationNavigator = app.conversation.ConversationNavigator
