package app.graphql.model

/**
 * GraphQL result type OrganizationalUnit2; ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit, OrganizationOrganizationalUnit2, OrganizationOrganizationalUnit3, OtherErrorOrganizationalUnit4 and others implement it.
 */
interface OrganizationalUnit2
