package app.graphql.adapters

import app.graphql3.PromoteMemberPayload

/** The GraphQL __typename of a promoteMember result, held in its typeName field. */
val PromoteMemberPayload.__typename: String
    get() = typeName
