package app.graphql.model

/**
 * GraphQL result type AlternateContactReferenceable; GeneralUserAlternateContact3, OtherAlternateContact3 implement it.
 */
interface AlternateContactReferenceable {
  val id: String
}
