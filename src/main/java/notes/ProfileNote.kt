package notes

/** A note written about a user's profile (app.notes.ProfileNote), under the package the note list imports. */
typealias ProfileNote = app.notes.ProfileNote
