package app.graphql.model

/**
 * GraphQL result type AlternateContact; GeneralUserAlternateContact, OtherAlternateContact implement it.
 */
interface AlternateContact : app.api.fragment.ReferenceRecord {
  override val id: String
}
