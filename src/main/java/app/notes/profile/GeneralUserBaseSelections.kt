package app.notes.profile

/**
 * Marker shared by the fallback and self-object error types; it declares no members.
 */
interface GeneralUserBaseSelections
