package app.graphql.model

/**
 * GraphQL result type NamedUserFields; GeneralUserNodeOrganizationMemberCreatedBy2, GeneralUserNodePublicUserCreatedBy2 implement it.
 */
interface NamedUserFields {
  val id: String
  val username: String
  val firstName: String
  val lastName: String?
}
