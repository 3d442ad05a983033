package com.melvedor.drarolio.api.v1.auth.type

import x1.y_2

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
        val type = y_2("ClientEnvironment", listOf(
          "sandbox", "production"
        ))
    }
}
