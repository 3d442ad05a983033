/*
 * Converts raw policy strings such as "individual" or "department" to constants, falling back to
 * UNKNOWN_ through a lazily built map.
 */
package com.melvedor.drarolio.escalation.models

enum class EscalationPolicyType(val rawValue: String) {
  INDIVIDUAL("individual"),
  DEPARTMENT("department"),
  UNKNOWN_("UNKNOWN_");

  companion object {
    private val map: Map<String, EscalationPolicyType> by lazy { values().associateBy { it.rawValue } }

    @JvmStatic
    fun safeValueOf(rawValue: String) = map.getOrDefault(rawValue, UNKNOWN_)
  }
}
