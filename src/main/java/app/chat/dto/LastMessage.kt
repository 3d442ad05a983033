/*
 * Pairs a message id and nullable text with its local creation time.
 */
package app.chat.dto

data class LastMessage (
    val id: Int,
    val text: String?,
    val createdAt: java.time.LocalDateTime
)
