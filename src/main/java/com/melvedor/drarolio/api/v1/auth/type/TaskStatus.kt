package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


enum class TaskStatus(val rawValue: String) {
    incomplete("incomplete"),
    completed("completed"),
    invalid("invalid"),
    /**
     * UNKNOWN__ sits outside the schema values; only the three above are declared.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
      val type = EnumType(
        name = "TaskStatus",
        values = listOf("incomplete", "completed", "invalid")
      )

      /** The value spelled [rawValue]; a spelling the schema does not declare gives UNKNOWN__. */
      fun fromRawValue(rawValue: String): TaskStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
