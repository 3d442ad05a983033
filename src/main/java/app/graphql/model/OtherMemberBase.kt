package app.graphql.model

/**
 * GraphQL result type OtherMemberBase; FullOrganizationMember, OtherMember implement it.
 */
interface OtherMemberBase
