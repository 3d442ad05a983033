package app.graphql.model

/**
 * GraphQL result type OrganizationalUnitRef2; OtherErrorOrganizationalUnit implement it.
 */
interface OrganizationalUnitRef2
