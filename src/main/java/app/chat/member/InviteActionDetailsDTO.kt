package app.chat.member

import kotlinx.datetime.Instant

/**
 * Wire form of one invite history entry: the action as its raw server value and the instant it
 * happened. createdAt is a field so that comparators written in Java can read it directly.
 */
data class InviteActionDetailsDTO(
    val action: String,
    @JvmField val createdAt: Instant,
)
