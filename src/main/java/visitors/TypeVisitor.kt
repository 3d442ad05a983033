package visitors

// The visitor the message rows report their view type to: app.visitors.TypeVisitor.
typealias TypeVisitor = app.visitors.TypeVisitor
