package app.graphql.model

/**
 * GraphQL result type OrganizationalUnit4; OrganizationalUnitNotFoundErrorOrganizationalUnit, OtherOrganizationalUnitResult implement it.
 */
interface OrganizationalUnit4
