package app.graphql.model

/**
 * GraphQL result type CreatedByResult; CreatedByMember, OtherCreatedBy4, PublicUserCreatedBy implement it.
 */
interface CreatedByResult : app.api.fragment.CodedValue
