package api

/** No usable account matches the username. */
data object UnknownOrInvalidAccount : CreateNoteResult
