package app.notes.profile

/**
 * Marker for the errors a note mutation can end in (Forbidden, NoteDeleted, NoteNotFound); it
 * declares no members.
 */
interface NoteMutationFault
