package app.graphql.model

/**
 * GraphQL result type ContactInfo; GeneralUser implement it.
 */
interface ContactInfo {
  val id: String
  val username: String
  val firstName: String
  val lastName: String?
}
