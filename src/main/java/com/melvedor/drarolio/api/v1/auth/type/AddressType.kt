package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * Kind of contact address of a user.
 */
enum class AddressType(val rawValue: String) {
    /**
     * Phone number.
     */
    phoneNumber("phoneNumber"),

    /**
     * Email address.
     */
    email("email"),

    /**
     * Pager.
     */
    pager("pager"),

    /**
     * Alphanumeric pager.
     */
    alphanumeric_pager("alphanumeric_pager"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the [AddressType] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): AddressType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Lists every rawValue except UNKNOWN__, in declaration order. A new constant needs its
         * raw value added here too.
         */
        val type = EnumType("AddressType", listOf(
          "phoneNumber", "email", "pager", "alphanumeric_pager"
        ))
    }
}
