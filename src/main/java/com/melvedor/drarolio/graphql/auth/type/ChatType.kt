/*
 * Enumerates chat kinds from the GraphQL schema, each with its wire string.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class ChatType(val rawValue: String) {
    self("self"),
    single("single"),
    group("group"),
    /**
     * UNKNOWN__ stays out of the values list below.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "ChatType",
            values = listOf(
                "self",
                "single",
                "group"
            )
        )
    }
}
