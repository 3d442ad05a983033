package app.graphql.model

/**
 * GraphQL result type NamedUserFields; GeneralUserNodeOrganizationMemberCreatedBy2, GeneralUserNodePublicUserCreatedBy2 implement it.
 */
interface NamedUserFields : app.api.fragment.CodedValue {
  val id: String
  val username: String
  val firstName: String
  val lastName: String?
}
