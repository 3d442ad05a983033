/*
 * Defines the three local user statuses, each pairing a raw value with a label string and an icon,
 * plus a lookup from text.
 */
package com.melvedor.drarolio.data.models.local

import com.melvedor.drarolio.R

/**
 * Local enum class for user status
 */
enum class DrarolioUserStatus(val value: String, val stringRes: Int, val iconRes: Int) {
    ON_SHIFT("on_shift", R.string.on_shift, R.drawable.ic_currently_in_a_shift),
    BUSY("busy", R.string.busy, R.drawable.ic_busy),
    UNAVAILABLE("unavailable", R.string.unavailable, R.drawable.ic_unavailable);

    companion object {
        /**
         * Matching ignores case, so "BUSY" yields BUSY; null or unknown text returns null.
         */
        fun fromString(text: String?): DrarolioUserStatus? {
            return entries.find { it.value.equals(text, ignoreCase = true) }
        }
    }
}
