/*
 * Failed check of a field's label, carrying an optional message.
 */
package app.chat.member

data class LabelValidationError(
    val message: String?
) : ValidationResult() {
    override fun toString() = "Error(message=$message)"
}
