/*
 * Names app.visitors.TypeVisitor in this package; both names denote one type.
 */
package app.viewtype

typealias TypeVisitor = app.visitors.TypeVisitor
