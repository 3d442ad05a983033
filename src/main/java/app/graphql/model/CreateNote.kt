package app.graphql.model

/**
 * GraphQL result type CreateNote; ExceedMaxNoteCountError, ExceedMaxWordCountErrorCreateNote, OtherCreateNote, ProfileNoteCreateNote implement it.
 */
interface CreateNote
