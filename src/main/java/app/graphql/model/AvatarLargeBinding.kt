package app.graphql.model

/**
 * GraphQL result type AvatarLargeBinding; ErrorUserNotFoundErrorMember, ErrorUserNotMemberOfOrganizationMember, OtherMemberRef implement it.
 */
interface AvatarLargeBinding
