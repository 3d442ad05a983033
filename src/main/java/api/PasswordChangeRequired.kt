package api

/** The password must be changed at the next sign-in. */
data object PasswordChangeRequired : CreateNoteResult
