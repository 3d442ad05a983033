package app.graphql.model

/**
 * GraphQL result type NoteMutationResult; AccessForbiddenErrorNote, NoteDeletedError, NoteNotFoundError, OtherNote3 and others implement it.
 */
interface NoteMutationResult
