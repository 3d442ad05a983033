package app.graphql.adapters

/**
 * The adapter of the acceptOrganizationInvite result, which stands in this package as
 * [TypenameDAdapter].
 */
typealias AcceptOrganizationInviteAdapter = TypenameDAdapter
