package app.graphql.model

/**
 * GraphQL result type UserNotes; UserNotesAdapter implement it.
 */
interface UserNotes
