package app.graphql.model

/**
 * GraphQL result type PlaceholderNode; ErrorOrganizationalUnitNotFound4, Organization3, OtherOrganizationalUnit implement it.
 */
interface PlaceholderNode
