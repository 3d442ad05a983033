package com.melvedor.drarolio.ui.home.escalation.department

import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import app.models.roster.DepartmentItem
import escalation.EscalationLadder

/**
 * The ladders a department escalation can start on. [redirected] is true when the department
 * that answers for the requested one is another department; [onCallLadder], when present, is
 * shown ahead of [ladders].
 */
data class DepartmentEscalationLadderData(
    val ladders: List<EscalationLadder>,
    val redirected: Boolean = false,
    val onCallLadder: EscalationLadder? = null,
)

/** The ladder of the department a user is on call for, if the user is on call anywhere. */
data class DepartmentOnCallData(
    val onCallLadder: EscalationLadder?,
)

/** The department and ladders fetched for [departmentId] as the form's ladder data. */
fun Result2<Throwable, Pair<DepartmentItem, List<EscalationLadder>>>.toLadderData(
    departmentId: Int
): Result2<Throwable, DepartmentEscalationLadderData> = when (this) {
    is EitherRight -> EitherRight(
        DepartmentEscalationLadderData(value.second, redirected = value.first.id != departmentId)
    )
    is EitherLeft -> this
}

/** The on-call departments of a user as the form's data: the first ladder of the first one. */
fun Result2<Throwable, List<Pair<DepartmentItem, List<EscalationLadder>>>>.toOnCallData(): Result2<Throwable, DepartmentOnCallData> =
    when (this) {
        is EitherRight -> EitherRight(DepartmentOnCallData(value.firstOrNull()?.second?.firstOrNull()))
        is EitherLeft -> this
    }
