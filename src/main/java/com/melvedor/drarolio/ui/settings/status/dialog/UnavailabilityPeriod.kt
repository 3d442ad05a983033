package com.melvedor.drarolio.ui.settings.status.dialog

import com.melvedor.drarolio.users.models.WorkStatusResetOption
import java.time.LocalDateTime

/** The period the picker reports when it is done: when the unavailability ends, and what resets then. */
data class UnavailabilityPeriod(
    val until: LocalDateTime,
    val resetOptions: List<WorkStatusResetOption>,
)
