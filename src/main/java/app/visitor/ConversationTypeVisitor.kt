/*
 * Names app.visitors.ConversationTypeVisitor in this package; both names denote one type.
 */
package app.visitor

typealias ConversationTypeVisitor = app.visitors.ConversationTypeVisitor
