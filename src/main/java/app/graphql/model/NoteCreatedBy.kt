package app.graphql.model

/**
 * GraphQL result type NoteCreatedBy; GeneralUserNodeOrganizationMemberCreatedBy3 implement it.
 */
interface NoteCreatedBy {
  val id: String
  val username: String
  val firstName: String
  val lastName: String?
  val role: String?
}
