package mapping

import app.model.message.MessageEntity
import com.melvedor.drarolio.chat.message.models.MessageDTO
import com.melvedor.drarolio.common.ChatId

/*
 * The remote mediators' name for the message-row mapping of app.util.toMessageEntity.
 */

/** The message row of a message the server returned, stored under [chatId]. */
fun toMessageEntity(chatId: String, dto: MessageDTO): MessageEntity = app.util.toMessageEntity(chatId, dto)

/** The message row of a message the server returned, stored under [chatId]. */
fun toMessageEntity(chatId: ChatId, dto: MessageDTO): MessageEntity = app.util.toMessageEntity(chatId.rawValue, dto)
