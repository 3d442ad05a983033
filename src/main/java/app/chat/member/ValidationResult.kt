package app.chat.member

/**
 * Outcome of checking a profile field or its label. FieldValidationError and LabelValidationError
 * carry the message to show; the states without a message are objects.
 */
sealed class ValidationResult {
    object Warning : ValidationResult()
}
