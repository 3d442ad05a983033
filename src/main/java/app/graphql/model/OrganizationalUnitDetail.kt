package app.graphql.model

/**
 * GraphQL result type OrganizationalUnitDetail; OrganizationalUnitNotFoundError, OtherErrorOrganizationalUnit6, OtherOrganizationalUnit7 implement it.
 */
interface OrganizationalUnitDetail
