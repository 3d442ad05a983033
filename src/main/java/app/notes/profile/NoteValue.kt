package app.notes.profile

/**
 * Marker for a successful note mutation result (the deleted note's NoteId); it declares no members.
 */
interface NoteValue
