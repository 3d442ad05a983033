package app.graphql.adapters

import app.graphql.fragment.ChatFields
import app.graphql3.AddMembersPayload
import app.graphql3.Member3

/**
 * Builds an AddMembersPayload (a Java class) from named Kotlin arguments, as MembersAdapter reads
 * them: the GraphQL __typename, the members now in the chat and the chat's own fields.
 */
internal fun AddMembersPayload(typename: String, members: List<Member3>, chatFields: ChatFields?): AddMembersPayload =
    AddMembersPayload(typename, ArrayList(members), chatFields)

/** The GraphQL __typename of an addMembers result, held in its typeName field. */
internal val AddMembersPayload.typename: String
    get() = typeName
