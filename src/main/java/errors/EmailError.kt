package errors

/** Why an entered email address was refused before any request. */
sealed interface EmailError {
    /** It does not have the form of an email address. */
    data object InvalidFormat : EmailError
}
