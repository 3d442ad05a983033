/*
 * Names the client environment values of the GraphQL schema, each holding its wire string.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class ClientEnvironment(val rawValue: String) {
    sandbox("sandbox"),
    production("production"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Only sandbox and production are declared to the schema type.
     */
    companion object {
        val type = EnumType(
            name = "ClientEnvironment",
            values = listOf(
                "sandbox",
                "production"
            )
        )
    }
}
