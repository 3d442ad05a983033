/*
 * Two schedule views, each carrying the string resource id of its label.
 */
package com.melvedor.drarolio.ui.oncall.department

import androidx.annotation.StringRes
import com.melvedor.drarolio.R

enum class ScheduleFilter(@StringRes val rawValue: Int) {
    ON_CALL(R.string.on_calls),
    FULL(R.string.full_schedule)
}
