package app.chat.member

/** The invite history entry as UserInvite names it. */
typealias InviteHistoryItem = InviteActionDetails

/** The wire history entry as UserInviteDTO names it. */
typealias InviteHistoryItemDTO = InviteActionDetailsDTO
