/*
 * Maps the MessageType schema enum's spellings to Kotlin constants, with UNKNOWN__ for any
 * spelling not listed here. safeValueOf turns a raw string into its constant by exact match.
 */
package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


enum class MessageType(val rawValue: String) {
    system("system"),
    text("text"),
    image("image"),
    attachment("attachment"),
    consult("consult"),
    template("template"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the [MessageType] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): MessageType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * Lists only the six schema spellings; UNKNOWN__ is left out.
       */
      val type = EnumType(
        name = "MessageType",
        values = listOf("system", "text", "image", "attachment", "consult", "template")
      )
    }
}
