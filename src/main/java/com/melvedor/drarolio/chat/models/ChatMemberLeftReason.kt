/*
 * Maps raw reason strings to enum values through a lazily built map. safeValueOf gives UNKNOWN__
 * for any unlisted string, so "left_chat" gives LEFT_CHAT and "kicked" gives UNKNOWN__.
 */
package com.melvedor.drarolio.chat.models

enum class ChatMemberLeftReason(val rawValue: String) {
    LEFT_CHAT("left_chat"),
    REMOVED_FROM_CHAT("removed_from_chat"),
    UNKNOWN__("reason_unknown");

    companion object {
        val map: Map<String, ChatMemberLeftReason> by lazy {
            ChatMemberLeftReason.values().associateBy(ChatMemberLeftReason::rawValue)
        }

        @JvmStatic
        fun safeValueOf(rawValue: String) = map.getOrDefault(rawValue, UNKNOWN__)
    }
}
