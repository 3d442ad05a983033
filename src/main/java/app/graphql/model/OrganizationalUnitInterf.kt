package app.graphql.model

/**
 * GraphQL result type OrganizationalUnitInterf; OtherErrorOrganizationalUnit7 implement it.
 */
interface OrganizationalUnitInterf
