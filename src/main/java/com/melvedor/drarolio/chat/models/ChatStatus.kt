/*
 * Maps raw status strings to chat states. An unknown string falls back to ACTIVE, so "archived"
 * would read as an active chat.
 */
package com.melvedor.drarolio.chat.models

enum class ChatStatus(val rawValue: String) {
    ACTIVE("active"),
    LOCKED("locked"),
    REMOVED_DATA_RETENTION("removed_data_retention");

    companion object {
        val map = ChatStatus.values().associateBy(ChatStatus::rawValue)

        @JvmStatic
        fun safeValueOf(type: String) = map[type] ?: ACTIVE
    }
}
