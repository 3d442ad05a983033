/*
 * Mirrors the TeamType schema enum by raw spelling. safeValueOf checks the constants in
 * declaration order and returns UNKNOWN__ when none matches, so an unknown string never throws as
 * valueOf would.
 */
package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


enum class TeamType(val rawValue: String) {
    code("code"),
    scope("scope"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the [TeamType] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): TeamType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

      val type = EnumType(
        name = "TeamType",
        values = listOf("code", "scope")
      )
    }
}
