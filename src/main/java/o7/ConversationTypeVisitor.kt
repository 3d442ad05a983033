/*
 * Makes app.visitors.ConversationTypeVisitor available under the o7 package name.
 */
package o7

typealias ConversationTypeVisitor = app.visitors.ConversationTypeVisitor
