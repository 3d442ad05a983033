/*
 * Records one user's read of a message; the time defaults to LocalDateTime.MIN.
 */
package app.chat.message

import java.time.LocalDateTime

data class MessageReadReceipt(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val messageId: Int,
    val dateTime: LocalDateTime = LocalDateTime.MIN
)
