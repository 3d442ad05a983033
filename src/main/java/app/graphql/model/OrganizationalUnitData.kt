package app.graphql.model

/**
 * GraphQL result type OrganizationalUnitData; OrganizationalUnitNotFoundErrorResult implement it.
 */
interface OrganizationalUnitData
