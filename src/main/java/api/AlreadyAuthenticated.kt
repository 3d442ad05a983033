package api

/** A session is already signed in on this device. */
data object AlreadyAuthenticated : CreateNoteResult
