package com.melvedor.drarolio.escalation.models

import escalation.EscalationMember

/**
 * Prefers the user's full name, then the role's name, else empty.
 */
private val ActivatedLevelMemberName = { member: EscalationMember ->
    member.user?.fullName ?: member.role?.name ?: ""
}
