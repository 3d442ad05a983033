/*
 * Loads a message row with the user whose id2 equals its senderId; sender is null when none
 * matches.
 */
package app.model.message

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.UserIdentity

data class MessageWithSender(
    @Embedded
    val message: MessageEntity,
    @Relation(parentColumn = "senderId", entityColumn = "id2")
    val sender: UserIdentity?
)
