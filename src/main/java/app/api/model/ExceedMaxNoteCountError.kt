package app.api.model

import app.notes.profile.AddressBaseSelections

/**
 * Returned where a NoteError or AddressBaseSelections result is expected.
 */
data class ExceedMaxNoteCountError(override val message: String) : NoteError, HasMessage, AddressBaseSelections
