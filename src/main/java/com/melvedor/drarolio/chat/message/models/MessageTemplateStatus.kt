/*
 * Links each template response state's wire string to a display string resource.
 */
package com.melvedor.drarolio.chat.message.models

import androidx.annotation.StringRes
import com.melvedor.drarolio.R

enum class MessageTemplateStatus(
    val rawValue: String,
    @StringRes val stringRes: Int,
) {
    /**
     * READ is stored as "responded" and UNREAD as "pending_response", so lookups must use
     * rawValue, not the entry name.
     */
    READ(
        rawValue = "responded",
        stringRes = R.string.responded,
    ),
    UNREAD(
        rawValue = "pending_response",
        stringRes = R.string.pending,
    ),
    RESPONSE_NOT_REQUIRED(
        rawValue = "response_not_required",
        stringRes = R.string.response_not_required,
    ),

    UNKNOWN__(
        rawValue = "__UNKNOWN__",
        stringRes = R.string.unknown,
    ),
    ;

    companion object {
        /**
         * This enum has no safeValueOf, so map[value] returns null for an unknown string. Callers
         * who want UNKNOWN__ must apply that fallback themselves.
         */
        val map by lazy { values().associateBy { it.rawValue } }
    }
}
