package app.graphql.adapters

import app.graphql3.MemberSummary2
import app.graphql3.RemoveMember

/**
 * Builds a RemoveMember (a Java class) from named Kotlin arguments, as TeamMembersAdapter reads
 * them: the GraphQL __typename, the chat id and the members left in the chat.
 */
internal fun RemoveMember(__typename: String, id: String, members: List<MemberSummary2>): RemoveMember =
    RemoveMember(__typename, id, ArrayList(members))
