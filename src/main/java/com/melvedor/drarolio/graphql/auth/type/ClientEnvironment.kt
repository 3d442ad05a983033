package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class ClientEnvironment(val rawValue: String) {
    sandbox("sandbox"),
    production("production"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Lists sandbox and production; UNKNOWN__ is left off the list.
     */
    companion object {
        val type = b0_2(
            name = "ClientEnvironment",
            values = listOf(
                "sandbox",
                "production"
            )
        )
    }
}
