package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class ChatStatus(val rawValue: String) {
    active("active"),
    locked("locked"),
    removed_data_retention("removed_data_retention"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Registered values mirror each rawValue except UNKNOWN__, which the list omits.
     */
    companion object {
        val type = b0_2(
            name = "ChatStatus",
            values = listOf(
                "active",
                "locked",
                "removed_data_retention"
            )
        )
    }
}
