package invites

/** How sending or resending an invite from the contact list ended. */
sealed interface InviteResult

/** The invite was created. */
data object InviteCreated : InviteResult

/** The invite was sent again. */
data object InviteResent : InviteResult

/** The invite could not be sent. */
data object InviteFailed : InviteResult
