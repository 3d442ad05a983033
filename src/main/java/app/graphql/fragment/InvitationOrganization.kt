package app.graphql.fragment

/**
 * GraphQL result type InvitationOrganization; GroupAdapter implement it.
 */
interface InvitationOrganization
