package app.api.model

/**
 * A note failure that no specific note error covers, carrying [message]; it is an [AppError].
 */
fun NoteError(message: String): NoteError = AppError(message)
