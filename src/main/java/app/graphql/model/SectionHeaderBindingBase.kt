package app.graphql.model

/**
 * GraphQL result type SectionHeaderBindingBase; EditedByMember, OtherEditedBy4, PublicUserEditedBy implement it.
 */
interface SectionHeaderBindingBase : app.api.fragment.CodedOption
