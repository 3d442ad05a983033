package app.api.model

import app.notes.profile.NoteContentFault
import app.notes.profile.NoteMutationFault

/**
 * Same roles as NoteDeleted: note error, content, calendar and mutation fault.
 */
data class NoteNotFound(override val message: String) : NoteError, HasMessage, NoteContentFault, CalendarItemState,
    NoteMutationFault
