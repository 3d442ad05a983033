package app.api.model

import app.notes.profile.NoteContentFault
import app.notes.profile.NoteMutationFault

/**
 * Usable as a note error, content fault, calendar state or mutation fault.
 */
data class NoteDeleted(override val message: String) : NoteError, HasMessage, NoteContentFault, CalendarItemState,
    NoteMutationFault
