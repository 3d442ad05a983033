/*
 * Immutable pairing of an option label with whether it is enabled.
 */
package app.chat.member

data class AddFieldOption(
    val label: String,
    val isEnabled: Boolean
)
