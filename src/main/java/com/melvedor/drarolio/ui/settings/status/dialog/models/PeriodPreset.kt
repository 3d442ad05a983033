/*
 * Defines the five unavailability presets, each with a string resource id for its label, and gives
 * each one a Duration through the length extension.
 */
package com.melvedor.drarolio.ui.settings.status.dialog.models

import com.melvedor.drarolio.R

enum class PeriodPreset(val text: Int) {
    PERIOD_30M(R.string.preposition_in),
    PERIOD_1H(R.string.preposition_for),
    PERIOD_4H(R.string.preposition_until),
    PERIOD_8H(R.string.over),
    PERIOD_16H(R.string.no_tasks)
}

/** How long the preset lasts: 30 minutes, then 1, 4, 8 and 16 hours, in declaration order. */
val PeriodPreset.length: java.time.Duration
    get() = when (this) {
        // The when has no else branch, so a new constant won't compile until it gets a length
        // here; at 10:07, for example, PERIOD_1H puts the end at 11:07.
        PeriodPreset.PERIOD_30M -> java.time.Duration.ofMinutes(30L)
        PeriodPreset.PERIOD_1H -> java.time.Duration.ofHours(1L)
        PeriodPreset.PERIOD_4H -> java.time.Duration.ofHours(4L)
        PeriodPreset.PERIOD_8H -> java.time.Duration.ofHours(8L)
        PeriodPreset.PERIOD_16H -> java.time.Duration.ofHours(16L)
    }
