package app.graphql.model

/**
 * GraphQL result type OrganizationMeBase; ErrorOrganizationalUnitNotFound3 implement it.
 */
interface OrganizationMeBase {
  val __typename: String
  val message: String
}
