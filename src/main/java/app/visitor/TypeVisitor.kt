/*
 * Names app.visitors.TypeVisitor in this package; both names denote one type.
 */
package app.visitor

typealias TypeVisitor = app.visitors.TypeVisitor
