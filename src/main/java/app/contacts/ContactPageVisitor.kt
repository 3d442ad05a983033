package app.contacts

/**
 * What the contact list hands its rows when it asks for their layout.
 */
typealias ContactPageVisitor = app.pinlock.AppCallbacks
