package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_pending_invite: the tree holds it as [app.databinding.PendingInviteBaseBinding]. */
typealias ActivityPendingInviteBinding = app.databinding.PendingInviteBaseBinding
