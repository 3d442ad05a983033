package invitedialog

/** The dialog telling how many invites were sent (app.flow's InviteCountDialog). */
typealias InviteSentDialog = app.flow.InviteCountDialog
