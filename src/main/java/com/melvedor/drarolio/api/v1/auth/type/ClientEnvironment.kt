package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * Client environment
 */
enum class ClientEnvironment(val rawValue: String) {
    /**
     * Sandbox environment.
     */
    sandbox("sandbox"),

    /**
     * Production environment.
     */
    production("production"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out, as in every sibling enum. Keep entries matching rawValue.
         */
        val type = EnumType("ClientEnvironment", listOf(
          "sandbox", "production"
        ))
    }
}
