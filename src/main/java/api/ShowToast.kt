package api

/** The sign-in failed in a way shown only as a short notice. */
data object ShowToast : CreateNoteResult
