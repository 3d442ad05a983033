/*
 * Failed check of a field's value, used for both missing and badly formatted input, with an
 * optional message.
 */
package app.chat.member

data class FieldValidationError(
    val message: String?
) : ValidationResult() {
    override fun toString() = "Error(message=$message)"
}
