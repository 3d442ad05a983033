/*
 * Maps "personal" and "department" to escalation types through a lazy map. safeValueOf returns
 * UNKNOWN__ for anything else, and Escalation.Builder.type rejects that value.
 */
package com.melvedor.drarolio.escalation.models

enum class EscalationType(val rawValue: String) {
  // Corresponds to "personal" escalation
  PERSONAL("personal"),
  // Corresponds to "department" escalation
  DEPARTMENTAL("department"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    internal val map by lazy { values().associateBy { it.rawValue } }

    @JvmStatic
    fun safeValueOf(type: String) = map.getOrDefault(type, UNKNOWN__)
  }
}
