/*
 * Describes a thread by name, crash flag and stack text, with an optional state string.
 */
package app.rum.event

data class Thread(
    val name: String,
    val crashed: Boolean,
    val stack: String,
    val state: String?,
)
