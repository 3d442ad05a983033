package com.melvedor.drarolio.users.models

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melvedor.drarolio.R

/**
 * The user's work status options
 */
enum class WorkStatus(
    val rawValue: String,
    @StringRes val statusRes: Int,
    @StringRes val statusSubtitleRes: Int,
    @DrawableRes val icon: Int
) {
    ACTIVE(
        "on_shift",
        R.string.on_shift,
        R.string.on_shift_description,
        R.drawable.ic_on_shift
    ),
    BUSY(
        "busy",
        R.string.busy,
        R.string.away_description,
        R.drawable.ic_busy
    ),
    UNAVAILABLE(
        "unavailable",
        R.string.unavailable,
        R.string.unavailable_description,
        R.drawable.ic_unavailable
    ),
    /**
     * Fallback for null or unrecognised values; icon 0 is not a valid drawable resource id, so it
     * must not be loaded.
     */
    NONE(
        "",
        R.string.any_space,
        R.string.any_space,
        0
    );

    /** The sentence that describes the status (statusSubtitleRes), in the context's language. */
    fun toLocalizedStringDesc(context: Context): String = context.getString(statusSubtitleRes)

    companion object {
        val map: Map<String, WorkStatus> by lazy { values().associateBy(WorkStatus::rawValue) }

        /**
         * Unknown or null values map to NONE instead of throwing.
         */
        @JvmStatic
        fun safeValueOf(value: String?): WorkStatus = map[value] ?: NONE

        // The lookups the mappers name; from and fromValue fall back like safeValueOf, fromRawValue
        // like the raw-value parser.
        fun from(value: String?): WorkStatus = safeValueOf(value)
        fun fromValue(value: String?): WorkStatus = safeValueOf(value)
        fun fromRawValue(value: String): WorkStatus = app.chat.member.WorkStatusParser.fromRawValue(value)
    }
}
