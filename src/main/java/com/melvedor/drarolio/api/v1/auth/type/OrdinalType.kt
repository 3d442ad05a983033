/*
 * Mirrors the OrdinalType schema enum by raw spelling; the companion's type records the three
 * declared values and leaves out the UNKNOWN__ constant.
 */
package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


enum class OrdinalType(val rawValue: String) {
    primary("primary"),
    secondary("secondary"),
    auth0("auth0"),

    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "OrdinalType",
            values = listOf("primary", "secondary", "auth0")
        )
    }
}
