/*
 * Makes app.visitors.TypeVisitor available under the o7 package name.
 */
package o7

typealias TypeVisitor = app.visitors.TypeVisitor
