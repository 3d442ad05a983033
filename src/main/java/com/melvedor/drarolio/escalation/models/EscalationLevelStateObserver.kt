/*
 * Turns an escalation state change into the display fields of one EscalationLevel: a localized
 * status text and a pair of flags on each member. It is a callable that takes the old and new
 * state but reads only the new one, so each call rebuilds everything from the level's current
 * fields. Texts come from string resources through the shared MelveDor.context, filled with times,
 * counts and names taken from the level. The status text is written first, then the member flags.
 */
package com.melvedor.drarolio.escalation.models

import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.DateFormatter
import com.melvedor.drarolio.utils.ElapsedTimeFormatter
import datetime.TimeDisplay
import escalation.EscalationLevelState
import escalation.EscalationState

/**
 * Holds the one level that every call mutates.
 */
private class EscalationLevelStateObserver(private val level: EscalationLevel) : (EscalationState, EscalationState) -> Unit {
    override fun invoke(oldValue: EscalationState, newValue: EscalationState) {
        val statusText = when (newValue) {
            EscalationLevelState.NOT_ESCALATED -> {
                MelveDor.context.getString(R.string.escalation_level_not_escalated)
            }

            EscalationLevelState.NOT_STARTED -> {
                MelveDor.context.getString(R.string.escalation_has_not_started)
            }

            EscalationLevelState.POLICY -> {
                val context = MelveDor.context
                // A policy without steps still shows zero minutes and attempts
                level.policy?.let { policy ->
                    val step = policy.steps.firstOrNull()
                    // A missing step or duration gives 0, and the duration is reduced to whole
                    // minutes before the Int conversion.
                    val minutes = step?.duration?.toMinutes()?.toInt() ?: 0
                    val attempts = step?.attempts ?: 0
                    // Each count is passed both as the plural quantity and as the format argument,
                    // so 5 minutes and 3 attempts select the plural forms for 5 and 3 and insert
                    // those numbers. If the level has no policy at all, the text is empty.
                    context.getString(
                        R.string.format_escalation_policy,
                        context.resources.getQuantityString(R.plurals.plurals_minutes, minutes, minutes),
                        context.resources.getQuantityString(R.plurals.plurals_attempts, attempts, attempts)
                    )
                }.orEmpty()
            }

            EscalationLevelState.IN_PROGRESS -> {
                // Shows the time elapsed since the current attempt next to the next attempt's time
                // in 24-hour form.
                MelveDor.context.getString(
                    R.string.format_escalation_level_progress,
                    ElapsedTimeFormatter.format(level.currentAttemptAt),
                    DateFormatter.h24Format(level.nextAttemptAt)
                )
            }

            EscalationLevelState.SKIPPING -> {
                MelveDor.context.getString(R.string.escalation_skipping)
            }

            EscalationLevelState.ACKNOWLEDGED -> {
                MelveDor.context.getString(
                    R.string.format_acknowledged_at,
                    DateFormatter.h24Format(level.acknowledgedAt)
                )
            }

            EscalationLevelState.ENDED -> {
                // Without end info the name becomes empty, and a null ended-at time is still
                // passed to TimeDisplay.
                MelveDor.context.getString(
                    R.string.format_escalation_ended,
                    level.endInfo?.endedBy?.fullName.orEmpty(),
                    TimeDisplay.display(level.endInfo?.endedAt)
                )
            }

            EscalationLevelState.FAILED -> {
                MelveDor.context.getString(R.string.escalation_level_failed)
            }
        }
        level.statusText = statusText
        // Every member is reset on every call, so leaving POLICY or IN_PROGRESS clears
        // isEscalating, and leaving SKIPPING clears isSkipping.
        level.members.forEach { member ->
            member.isEscalating =
                newValue == EscalationLevelState.POLICY || newValue == EscalationLevelState.IN_PROGRESS
            member.isSkipping = newValue == EscalationLevelState.SKIPPING
        }
    }
}
