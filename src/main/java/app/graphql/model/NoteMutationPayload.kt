package app.graphql.model

/**
 * GraphQL result type NoteMutationPayload; ExceedMaxWordCountErrorUpdate, OtherUpdate, ProfileNoteUpdate implement it.
 */
interface NoteMutationPayload
