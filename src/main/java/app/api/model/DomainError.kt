package app.api.model

/** The domain error of a notes call: the note error a failed call is read as. */
typealias DomainError = NoteError

/** A note the server reports deleted, under the record name the notes collectors use. */
typealias DeletedRecord = NoteDeleted
