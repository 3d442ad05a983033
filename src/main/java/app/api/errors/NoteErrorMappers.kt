package app.api.errors

import app.api.model.ApiError
import app.api.model.NoteError
import mapping.mapToDomainError

/** The note error a failed notes call stands for (network, server or unknown), as mapToDomainError reads it. */
fun ApiError.toAuthError(): NoteError = mapToDomainError()
