package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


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
         * Returns the [ChatMemberPrivilege] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): ChatMemberPrivilege =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Holds the raw values of all constants but UNKNOWN__, so keep both in step.
         */
        val type = EnumType("ChatMemberPrivilege", listOf(
          "ADMIN", "REGULAR"
        ))
    }
}
