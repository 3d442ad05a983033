/*
 * Lists the SSO providers with their string values and a lookup from string to constant.
 */
package com.melvedor.drarolio.auth.models

/**
 * Supported SSO providers.
 */
enum class SSOProvider(val rawValue: String) {
    WORKOS("workos"),
    AUTH0("auth0"),
    ;

    companion object {
        /**
         * The map is built on first use. "auth0" gives AUTH0, and an unknown string has no entry.
         */
        internal val map: Map<String, SSOProvider> by lazy {
            values().associateBy { it.rawValue }
        }
    }
}
