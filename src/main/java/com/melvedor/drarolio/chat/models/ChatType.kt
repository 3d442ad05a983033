/*
 * Maps raw chat-type strings to enum values. An unrecognized string such as "channel", or the
 * literal "UNKNOWN__", yields UNKNOWN__.
 */
package com.melvedor.drarolio.chat.models

enum class ChatType(val rawValue: String) {
    SELF("self"),
    SINGLE("single"),
    GROUP("group"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val map = values().associateBy(ChatType::rawValue)

        @JvmStatic
        fun safeValueOf(type: String) = map.getOrDefault(type, UNKNOWN__)
    }
}
