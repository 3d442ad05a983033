/*
 * Turns an escalation level's new state into its status text and member flags. The text's
 * arguments come from the level's times, sequence, escalation and policy. The owner must be an
 * EscalationLevelVM and both arguments EscalationState2 values, or the casts throw. Only the new
 * state decides the result, and the message is stored before the members are updated.
 */
package escalation

import app.api.errors.SpannableUtils.appContext
import app.support3.formatDateTime
import textformat.DateTimeText
import textformat.NumberText

/**
 * The state hook of [EscalationLevelVM] (case 0 of [PropertyChangeHandler]): on each state change it rewrites the
 * level's statusMessage and its members' enabled and skipping flags.
 */
class EscalationLevelStateHandler(private val owner: Any) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val oldState = p1 as EscalationState2
        val newState = p2 as EscalationState2
        val viewModel = owner as EscalationLevelVM

        // Each state picks a string resource and fills any arguments from the view model. A state
        // outside these eight throws.
        val message = when (newState) {
            EscalationOption.optionA -> {
                appContext().getString(2132017946, DateTimeText.format(viewModel.endTime))
            }

            EscalationOption.optionB -> {
                appContext().getString(
                    2132017958,
                    NumberText.format(viewModel.sequence),
                    DateTimeText.format(viewModel.startTime)
                )
            }

            EscalationOption.optionC -> {
                // A missing escalation or ender gives an empty name instead of failing.
                val endedBy = viewModel.escalation?.endedBy?.fullName.orEmpty()
                val endedDate = viewModel.escalation?.endedAt
                appContext().getString(
                    2132017956,
                    endedBy,
                    formatDateTime(endedDate)
                )
            }

            EscalationOption.optionD -> {
                appContext().getString(2132017902)
            }

            EscalationOption.optionF -> {
                appContext().getString(2132017901)
            }

            EscalationOption.optionG -> {
                appContext().getString(2132017903)
            }

            EscalationOption.optionE -> {
                val context = appContext()
                val policy = viewModel.policy
                // Without a policy, the status line becomes an empty string.
                if (policy != null) {
                    // Only the first channel counts. With no channel, minutes and attempts are
                    // both passed as 0 to the plural lookups. A 150-second gap gives 2 minutes,
                    // since toMinutes drops the remainder.
                    val channel = policy.channels.firstOrNull() as Channel?
                    val minutes = channel?.timeBetweenAttempts?.toMinutes()?.toInt() ?: 0
                    val attempts = channel?.numAttempts ?: 0
                    context.getString(
                        2132017961,
                        context.resources.getQuantityString(
                            2131886091,
                            minutes,
                            minutes
                        ),
                        context.resources.getQuantityString(
                            2131886090,
                            attempts,
                            attempts
                        ),
                    )
                } else {
                    ""
                }
            }

            EscalationOption.optionH -> {
                appContext().getString(2132017906)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.statusMessage = message

        // Members are enabled only in optionE and optionB, and skip only in optionH; every other
        // state clears both flags.
        viewModel.members.forEach { member ->
            member.enabled = newState == EscalationOption.optionE || newState == EscalationOption.optionB
            member.skipping = newState == EscalationOption.optionH
        }
        return Unit
    }
}
