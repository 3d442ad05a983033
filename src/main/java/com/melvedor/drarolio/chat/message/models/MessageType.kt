/*
 * Parses a message's type string into one of five kinds, or UNKNOWN_ when the string matches none
 * of them.
 */
package com.melvedor.drarolio.chat.message.models

enum class MessageType(
    val rawValue: String,
) {
    SYSTEM("system"),
    TEXT("text"),
    IMAGE("image"),
    ATTACHMENT("attachment"),
    TEMPLATE("template"),

    UNKNOWN_("UNKNOWN_"),
    ;

    companion object {
        val map by lazy { values().associateBy { it.rawValue } }

        @JvmStatic
        fun safeValueOf(value: String): MessageType {
            // The match is exact: "Text" or "" both give UNKNOWN_.
            return map.getOrDefault(value, UNKNOWN_)
        }
    }
}
