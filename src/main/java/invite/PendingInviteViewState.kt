package invite

/** The pending-invite screen's state, under the name its state observer imports. */
typealias PendingInviteViewState = app.util.holder.UiState
