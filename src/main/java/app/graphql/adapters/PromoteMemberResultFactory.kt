package app.graphql.adapters

import app.graphql3.MemberInfo
import app.graphql3.PromoteMemberResult

/**
 * Builds a PromoteMemberResult (a Java class) from named Kotlin arguments, as TeamAdapter reads
 * them: the GraphQL __typename, the chat id and its members.
 */
internal fun PromoteMemberResult(typeName: String, id: String, members: List<MemberInfo>): PromoteMemberResult =
    PromoteMemberResult(typeName, id, ArrayList(members))
