package app.graphql.model

/**
 * GraphQL result type OrganizationMember, the result of looking a member up; OrganizationMember2, UserNotFoundError, UserNotMemberOfOrganizationError implement it.
 */
interface OrganizationMember : OtherMemberBase
