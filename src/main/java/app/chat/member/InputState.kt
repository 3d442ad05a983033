package app.chat.member

/**
 * The validation results that carry no message: the field's error shows or clears by which of
 * these it holds.
 */
object InputState {
    object IDLE : ValidationResult()

    object VALID : ValidationResult()

    object LABEL_VALID : ValidationResult()

    object FIELD_VALID : ValidationResult()

    object CLEARED : ValidationResult()

    object ALL_VALID : ValidationResult()
}
