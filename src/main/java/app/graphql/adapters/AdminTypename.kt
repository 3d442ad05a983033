package app.graphql.adapters

import app.graphql3.Admin

/** The GraphQL __typename of a chat's admin object, held in its typename property. */
internal val Admin.__typename: String
    get() = typename
