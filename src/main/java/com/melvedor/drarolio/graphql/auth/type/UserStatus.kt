package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class UserStatus(val rawValue: String) {
    active("active"),
    inactive("inactive"),
    shell("shell"),
    locked("locked"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Lists active, inactive, shell and locked; UNKNOWN__ is not registered.
     */
    companion object {
        val type = b0_2(
            name = "UserStatus",
            values = listOf(
                "active",
                "inactive",
                "shell",
                "locked"
            )
        )
    }
}
