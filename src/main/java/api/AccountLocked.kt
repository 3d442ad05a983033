package api

/** The account is locked and must be unlocked by support. */
data object AccountLocked : CreateNoteResult
