/*
 * Tracks whether a template message awaits a response, has one, or needs none, using GraphQL
 * schema strings.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class MessageTemplateStatus(val rawValue: String) {
    pending_response("pending_response"),
    responded("responded"),
    response_not_required("response_not_required"),
    /**
     * The companion type declares only the three schema statuses.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "MessageTemplateStatus",
            values = listOf(
                "pending_response",
                "responded",
                "response_not_required"
            )
        )
    }
}
