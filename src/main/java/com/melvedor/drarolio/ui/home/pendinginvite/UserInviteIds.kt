package com.melvedor.drarolio.ui.home.pendinginvite

import app.chat.member.UserInvite

/** The invite's id, as the pending-invite requests and analytics name it. */
val UserInvite.inviteId: Int get() = id
