package app.contacts

/**
 * What the contact list hands its rows when it asks for their layout.
 */
interface ContactPageVisitor
