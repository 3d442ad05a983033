package app.graphql.model

/**
 * GraphQL result type NoteAuthor; OrganizationMemberCreator implement it.
 */
interface NoteAuthor : app.api.fragment.CodedValue {
  val id: String
  val username: String
  val firstName: String
  val lastName: String?
  val displayName: String?
}
