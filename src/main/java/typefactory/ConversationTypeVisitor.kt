package typefactory

// The view-type visitor of the template review lists (app.visitors.ConversationTypeVisitor) under the package the template screens import it from.
typealias ConversationTypeVisitor = app.visitors.ConversationTypeVisitor
