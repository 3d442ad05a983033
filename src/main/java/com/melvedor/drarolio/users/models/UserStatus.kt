package com.melvedor.drarolio.users.models

/**
 * The user status options
 */
enum class UserStatus(val rawValue: String) {
    ACTIVE("active"),
    INACTIVE("inactive"),
    SHELL("shell"),
    LOCKED("locked"),
    NONE_("NONE_");

    companion object {
        val map: Map<String, UserStatus> by lazy { values().associateBy(UserStatus::rawValue) }

        /**
         * Returns NONE_ for null or any unrecognised string, never throwing like valueOf.
         */
        @JvmStatic
        fun safeValueOf(value: String?): UserStatus = map[value] ?: NONE_

        // The lookups the mappers name; from and fromValue fall back like safeValueOf, fromRawValue
        // like the raw-value parser.
        fun from(value: String?): UserStatus = safeValueOf(value)
        fun fromValue(value: String?): UserStatus = safeValueOf(value)
        fun fromRawValue(value: String): UserStatus = app.chat.member.UserStatusParser.fromRawValue(value)
    }
}
