package app.graphql.model

/**
 * GraphQL result type UserWithWorkStatus; OtherUserWithStatus implement it.
 */
interface UserWithWorkStatus {
  val id: String
  val role: String?
}
