/*
 * Holds a user, a message id and a timestamp. It has the same fields as DeliveryReceiptDTO but is
 * a distinct type.
 */
package com.melvedor.drarolio.chat.message.models

import androidx.annotation.Keep
import com.melvedor.drarolio.users.models.UserDTO
import java.time.LocalDateTime

@Keep
data class ReadReceiptDTO(
    val user: UserDTO,
    val messageId: Int,

    val timestamp: LocalDateTime,
)
