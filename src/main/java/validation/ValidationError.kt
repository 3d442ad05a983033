package validation

/**
 * A rejected input of a form.
 */
sealed interface ValidationError {

    /** The entered email address is empty, blank or not well-formed. */
    data object InvalidEmail : ValidationError
}
