package app.graphql.model

/**
 * GraphQL result type AlternateContact2; GeneralUserAlternateContact2, OtherAlternateContact2 implement it.
 */
interface AlternateContact2 : app.api.fragment.ReferenceRecord {
  override val id: String
}
