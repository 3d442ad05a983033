package app.graphql.model

/**
 * GraphQL result type EditedBy2; EditedByUser, GeneralUserNodeOrganizationMemberEditedBy5, OtherEditedBy6 implement it.
 */
interface EditedBy2 : app.api.fragment.CodedOption
