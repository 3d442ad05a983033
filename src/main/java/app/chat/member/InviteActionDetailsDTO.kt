/*
 * Raw invite history entry: the action as text and its time as an Instant.
 */
package app.chat.member

import kotlinx.datetime.Instant

data class InviteActionDetailsDTO(
    val action: String,
    val createdAt: Instant
)
