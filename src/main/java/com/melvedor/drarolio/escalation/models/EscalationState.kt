package com.melvedor.drarolio.escalation.models

enum class EscalationState(val rawValue: String) {
  ACTIVE("active"),
  ACKNOWLEDGED("acknowledged"),
  FAILED("failed"),
  CANCELLED("cancelled"),
  UNKNOWN_("UNKNOWN_");

  companion object {
    private val map: Map<String, EscalationState> by lazy { values().associateBy { it.rawValue } }
    /**
     * Unmatched or differently cased raw values yield UNKNOWN_ rather than throwing.
     */
    fun fromRawValue(type: String) = map.getOrDefault(type, UNKNOWN_)

    /**
     * The state of an escalation that has been ended: the server has no "ended" state, an
     * escalation ended from the app comes back cancelled.
     */
    val ENDED: EscalationState get() = CANCELLED

    /** The status dialog's banner names an acknowledged escalation accepted. */
    val ACCEPTED: EscalationState get() = ACKNOWLEDGED

    /** The status dialog's banner names a failed escalation lapsed. */
    val LAPSED: EscalationState get() = FAILED
  }
}
