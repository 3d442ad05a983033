package app.notes.profile

/**
 * Marker for the errors a note's content call can end in (NoteDeleted, NoteNotFound,
 * OrganizationalUnitNotFound); it declares no members.
 */
interface NoteContentFault
