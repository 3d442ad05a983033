package app.graphql.model

/**
 * GraphQL result type AddressMissingBannerBinding; OtherCreatedBy5 implement it.
 */
interface AddressMissingBannerBinding {
  val __typename: String
}
