/*
 * Names the user status fields the GraphQL schema exposes, a status message and an alternate
 * contact.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class UserStatusField(val rawValue: String) {
    status_message("status_message"),
    alternate_contact("alternate_contact"),
    /**
     * UNKNOWN__ is omitted from the declared values.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "UserStatusField",
            values = listOf(
                "status_message",
                "alternate_contact"
            )
        )
    }
}
