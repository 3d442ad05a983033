package app.graphql.model

/**
 * GraphQL result type NamedEditedByUserFields; GeneralUserNodeOrganizationMemberEditedBy2, GeneralUserNodePublicUserEditedBy2 implement it.
 */
interface NamedEditedByUserFields : app.api.fragment.CodedOption {
  val id: String
  val username: String
  val firstName: String
  val lastName: String?
}
