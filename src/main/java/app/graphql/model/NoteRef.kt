package app.graphql.model

/**
 * GraphQL result type NoteRef; NoteDeletedErrorNote, NoteNotFoundErrorNote, OtherNote, ProfileNote implement it.
 */
interface NoteRef
