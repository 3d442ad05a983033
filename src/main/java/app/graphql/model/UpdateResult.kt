package app.graphql.model

/**
 * GraphQL result type UpdateResult; NoteDeletedErrorNoteVariant, NoteNotFoundErrorNote2, OtherNote2, ProfileNoteMutationNote implement it.
 */
interface UpdateResult
