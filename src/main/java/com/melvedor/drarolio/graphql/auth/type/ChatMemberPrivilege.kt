/*
 * Enumerates a chat member's privilege as sent over the GraphQL API, with rawValue holding the
 * wire string.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class ChatMemberPrivilege(val rawValue: String) {
    ADMIN("ADMIN"),
    REGULAR("REGULAR"),
    UNKNOWN__("UNKNOWN__");
    /**
     * The schema type lists only ADMIN and REGULAR.
     */
    companion object {
        val type = EnumType(
            name = "ChatMemberPrivilege",
            values = listOf(
                "ADMIN",
                "REGULAR"
            )
        )
    }
}
