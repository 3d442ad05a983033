/*
 * Maps raw end-channel strings to constants through a lazy map. fromRawValue returns UNKNOWN_ for
 * unrecognized strings, including case mismatches.
 */
package com.melvedor.drarolio.escalation.models

enum class EscalationEndedThrough(val rawValue: String) {
  SMS("sms"),
  CALL("call"),
  DRAROLIO("drarolio"),
  EMAIL("email"),
  UNKNOWN_("UNKNOWN_");

  companion object {
    private val map: Map<String, EscalationEndedThrough> by lazy { values().associateBy { it.rawValue } }
    fun fromRawValue(type: String) = map.getOrDefault(type, UNKNOWN_)
  }
}
