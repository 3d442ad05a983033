/*
 * Maps raw channel strings to enum constants through a lazily built lookup map, returning
 * UNKNOWN__ for any unrecognized string.
 */
package com.melvedor.drarolio.escalation.models

enum class ChannelType(val rawValue: String) {
  SMS("sms"),
  CALL("call"),
  EMAIL("email"),
  DRAROLIO_MESSAGE("drarolioMessage"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val map by lazy { values().associateBy { it.rawValue } }

    @JvmStatic
    fun safeValueOf(rawValue: String) = map.getOrDefault(rawValue, UNKNOWN__)
  }
}
