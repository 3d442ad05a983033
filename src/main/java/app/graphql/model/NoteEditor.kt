package app.graphql.model

/**
 * GraphQL result type NoteEditor: who last edited a note (Note3.editedBy), seen as a CodedOption.
 */
interface NoteEditor : app.api.fragment.CodedOption
