package app.adapters

import com.melvedor.drarolio.users.models.UserInvitationStatus

/** An invite that waits for the invited user to accept it, under the name the invite rows use. */
val UserInvitationStatus.Companion.PENDING_USER: UserInvitationStatus
    get() = UserInvitationStatus.PENDING_USER_ACCEPTANCE
