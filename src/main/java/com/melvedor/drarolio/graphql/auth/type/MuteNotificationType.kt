/*
 * Names the notification kinds that can be muted, as GraphQL schema strings.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class MuteNotificationType(val rawValue: String) {
    messages("messages"),
    system("system"),
    /**
     * Only messages and system are declared to the schema.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "MuteNotificationType",
            values = listOf(
                "messages",
                "system"
            )
        )
    }
}
