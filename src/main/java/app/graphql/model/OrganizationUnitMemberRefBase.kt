package app.graphql.model

/**
 * GraphQL result type OrganizationUnitMemberRefBase; OrganizationUnitMemberRef implement it.
 */
interface OrganizationUnitMemberRefBase
