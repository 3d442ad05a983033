package com.melvedor.drarolio.escalation.models

import escalation.EscalationMember

/**
 * Prefers the user's full name, then the contact's display name, else empty.
 */
private val ActivatedLevelMemberName = { member: EscalationMember ->
    member.user?.fullName ?: member.contact?.displayName ?: ""
}
