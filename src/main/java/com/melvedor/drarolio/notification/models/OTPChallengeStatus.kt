/*
 * OTP challenge states keyed by raw string; looking up an unlisted string in map yields null, not
 * UNKNOWN__.
 */
package com.melvedor.drarolio.notification.models

enum class OTPChallengeStatus(val rawValue: String) {
    INITIATED("initiated"), SUCCESS("success"), FAILED("failed"), CANCELLED("cancelled"), UNKNOWN__("unknown__");

    companion object {
        val map: Map<String, OTPChallengeStatus> = entries.associateBy { it.rawValue }
    }
}
