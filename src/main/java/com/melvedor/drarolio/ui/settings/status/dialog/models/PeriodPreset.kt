package com.melvedor.drarolio.ui.settings.status.dialog.models

import com.melvedor.drarolio.R

/**
 * text is a string resource id, and declaration order fixes the list order and the default choice.
 */
enum class PeriodPreset(val text: Int) {
    PERIOD_30M(R.string.preposition_in),
    PERIOD_1H(R.string.preposition_for),
    PERIOD_4H(R.string.preposition_until),
    PERIOD_8H(R.string.over),
    PERIOD_16H(R.string.no_tasks)
}
