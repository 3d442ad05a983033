package app.graphql.model

/**
 * GraphQL result type FamilyEditor; GeneralUserNodePublicUserEditedBy4 implement it.
 */
interface FamilyEditor {
  val id: String
  val username: String
  val firstName: String
  val lastName: String?
}
