package com.melvedor.drarolio.chat.models

enum class ChatMemberPrivilege(val rawValue: String) {
    REGULAR("regular"),
    ADMIN("admin");

    companion object {
        val map: Map<String, ChatMemberPrivilege> by lazy {
            ChatMemberPrivilege.values().associateBy(ChatMemberPrivilege::rawValue)
        }

        /**
         * Any unrecognised string gives REGULAR, so an unknown value never grants ADMIN.
         */
        @JvmStatic
        fun safeValueOf(type: String) = map[type] ?: REGULAR

        /** The privilege a stored or received raw value names in either case (the API sends "ADMIN"), REGULAR when unknown. */
        @JvmStatic
        fun fromString(value: String) = app.chat.dto.parseChatMemberPrivilege(value)

        /** The same, under the name the chat list's paging uses. */
        @JvmStatic
        fun parseChatMemberPrivilege(value: String) = app.chat.dto.parseChatMemberPrivilege(value)
    }
}
