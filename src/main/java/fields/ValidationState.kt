package fields

/**
 * What the check of an editable profile field reports to its view holder: an error on the label
 * or on the input (each with the message to show), or a state that clears them (Reset: the label,
 * Valid: the input, Cleared and Dismissed: both).
 */
sealed class ValidationState {
    data class LabelError(val message: String?) : ValidationState()

    data class Error(val message: String?) : ValidationState()

    object Reset : ValidationState()

    object Valid : ValidationState()

    object Cleared : ValidationState()

    object Dismissed : ValidationState()
}
