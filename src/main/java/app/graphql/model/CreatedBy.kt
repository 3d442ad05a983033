package app.graphql.model

/**
 * GraphQL result type CreatedBy; GeneralUserNodeOrganizationMemberCreatedBy, GeneralUserNodePublicUserCreatedBy, GeneralUserNodePublicUserCreatedBy3, OtherCreatedBy, OtherCreatedBy3 implement it.
 */
interface CreatedBy : app.api.fragment.CodedValue
