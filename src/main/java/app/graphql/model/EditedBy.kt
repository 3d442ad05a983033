package app.graphql.model

/**
 * GraphQL result type EditedBy; GeneralUserNodeOrganizationMemberEditedBy, GeneralUserNodePublicUserEditedBy, GeneralUserNodePublicUserEditedBy3, OtherEditedBy implement it.
 */
interface EditedBy : app.api.fragment.CodedOption
