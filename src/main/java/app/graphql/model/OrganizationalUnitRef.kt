package app.graphql.model

/**
 * GraphQL result type OrganizationalUnitRef; OrganizationMe, OrganizationalUnitErrorOther, OtherOrganizationalUnitRef implement it.
 */
interface OrganizationalUnitRef
