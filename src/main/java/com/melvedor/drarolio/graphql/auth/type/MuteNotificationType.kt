package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class MuteNotificationType(val rawValue: String) {
    messages("messages"),
    system("system"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Only messages and system are registered; UNKNOWN__ is not.
     */
    companion object {
        val type = b0_2(
            name = "MuteNotificationType",
            values = listOf(
                "messages",
                "system"
            )
        )
    }
}
