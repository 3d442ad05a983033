package app.graphql.model

/**
 * GraphQL result type CreatedBy2; CreatedByUser, GeneralUserNodeOrganizationMemberCreatedBy4, OtherCreatedBy6 implement it.
 */
interface CreatedBy2 : app.api.fragment.CodedValue
