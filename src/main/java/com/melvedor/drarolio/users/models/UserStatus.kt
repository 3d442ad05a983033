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
    }
}
