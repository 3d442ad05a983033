package app.graphql.model

/**
 * GraphQL result type NoteEditedBy; GeneralUserNodeOrganizationMemberEditedBy3 implement it.
 */
interface NoteEditedBy {
  val id: String
  val username: String
  val firstName: String
  val lastName: String?
  val role: String?
}
