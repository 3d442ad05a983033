package visitors

// The visitor the conversation rows report their view type to: app.visitors.ConversationTypeVisitor.
typealias ConversationTypeVisitor = app.visitors.ConversationTypeVisitor
