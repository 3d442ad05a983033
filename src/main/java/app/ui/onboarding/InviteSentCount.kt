package app.ui.onboarding

import app.model.InviteSent

/** The number of invites sent (InviteSent's raw value). */
internal val InviteSent.count get() = rawValue
