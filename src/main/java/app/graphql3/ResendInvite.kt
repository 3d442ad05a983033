package app.graphql3

import app.graphql.fragment.UserInviteFields

/**
 * There is no toString override, so the default prints ResendInvite(...) with both fields.
 */
data class ResendInvite (
    val __typename: String,
    val userInviteFields: UserInviteFields
)
