package app.api.model


/**
 * Returned where a NoteError or AddressBaseSelections result is expected.
 */
data class ExceedMaxNoteCountError(override val message: String) : NoteError, HasMessage, AddressBaseSelections
