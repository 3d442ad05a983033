package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * Status of a message template
 */
enum class MessageTemplateStatus(val rawValue: String) {
    /**
     * A response is pending.
     */
    pending_response("pending_response"),

    /**
     * A response was given.
     */
    responded("responded"),

    /**
     * No response is required.
     */
    response_not_required("response_not_required"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Three status strings, one per real constant. UNKNOWN__ is omitted, so a new status must
         * be added here too.
         */
        val type = EnumType("MessageTemplateStatus", listOf(
          "pending_response", "responded", "response_not_required"
        ))
    }
}
