/*
 * Mirrors the MuteNotificationType schema enum by raw spelling; UNKNOWN__ is an extra constant
 * left out of the declared values.
 */
package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


enum class MuteNotificationType(val rawValue: String) {
    messages("messages"),
    system("system"),

    UNKNOWN__("UNKNOWN__");

    companion object {
      val type = EnumType(
        name = "MuteNotificationType",
        values = listOf("messages", "system")
      )
    }
}
