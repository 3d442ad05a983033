package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * The status of a chat
 */
enum class ChatStatus(val rawValue: String) {
    /**
     * Chat is active
     */
    active("active"),

    /**
     * Chat is locked
     */
    locked("locked"),

    /**
     * Chat was removed under data retention.
     */
    removed_data_retention("removed_data_retention"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the [ChatStatus] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): ChatStatus =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Names every raw value except UNKNOWN__. Adding a status means adding its string here
         * with the same spelling.
         */
        val type = EnumType("ChatStatus", listOf(
          "active", "locked", "removed_data_retention"
        ))
    }
}
