package app.graphql.model

/**
 * GraphQL result type AlternateContact; GeneralUserAlternateContact, OtherAlternateContact implement it.
 */
interface AlternateContact {
  val id: String
}
