package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class ChatMemberPrivilege(val rawValue: String) {
    ADMIN("ADMIN"),
    REGULAR("REGULAR"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Declares only ADMIN and REGULAR; UNKNOWN__ stays out of the list.
     */
    companion object {
        val type = b0_2(
            name = "ChatMemberPrivilege",
            values = listOf(
                "ADMIN",
                "REGULAR"
            )
        )
    }
}
