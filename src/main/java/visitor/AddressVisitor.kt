package visitor

/** The visitor that gives an address or profile item its row layout: the project's app.visitor.InviteVisitor. */
typealias AddressVisitor = app.visitor.InviteVisitor
