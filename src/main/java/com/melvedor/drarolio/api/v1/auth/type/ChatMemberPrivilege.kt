package com.melvedor.drarolio.api.v1.auth.type

import x1.y_2

/**
 * Privileges of a chat member
 */
enum class ChatMemberPrivilege(val rawValue: String) {
    /**
     * Chat admin.
     */
    ADMIN("ADMIN"),

    /**
     * Regular chat member.
     */
    REGULAR("REGULAR"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the raw values of all constants but UNKNOWN__, so keep both in step.
         */
        val type = y_2("ChatMemberPrivilege", listOf(
          "ADMIN", "REGULAR"
        ))
    }
}
