/*
 * Holds a view id together with a document version; data-class equality compares both fields.
 */
package app.dispatch

data class View(
	val viewId: String,
	val documentVersion: Long
)
