package app.graphql.adapters

import app.graphql3.CancelInvite

/** The GraphQL __typename of a cancelled invite, under the name GroupFragmentAdapter writes. */
internal val CancelInvite.typename: String
    get() = __typename
