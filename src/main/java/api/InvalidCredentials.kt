package api

/** The username or password is wrong. */
data object InvalidCredentials : CreateNoteResult
