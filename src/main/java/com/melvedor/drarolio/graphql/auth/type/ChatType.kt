package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class ChatType(val rawValue: String) {
    self("self"),
    single("single"),
    group("group"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Names self, single and group only; UNKNOWN__ is not registered.
     */
    companion object {
        val type = b0_2(
            name = "ChatType",
            values = listOf(
                "self",
                "single",
                "group"
            )
        )
    }
}
