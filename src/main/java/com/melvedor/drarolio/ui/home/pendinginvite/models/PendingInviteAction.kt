package com.melvedor.drarolio.ui.home.pendinginvite.models

import app.chat.member.UserInvite

/** What the user does with one invite of the pending-invite list. */
sealed class PendingInviteAction

/** Joins the organization of [userInvite]. */
data class AcceptInviteAction(val userInvite: UserInvite) : PendingInviteAction()

/** Turns [userInvite] down. */
data class DeclineInviteAction(val userInvite: UserInvite) : PendingInviteAction()
