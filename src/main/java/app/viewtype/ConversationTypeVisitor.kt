/*
 * Names app.visitors.ConversationTypeVisitor in this package; both names denote one type.
 */
package app.viewtype

typealias ConversationTypeVisitor = app.visitors.ConversationTypeVisitor
