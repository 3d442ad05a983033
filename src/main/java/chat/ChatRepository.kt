package chat

import app.core.result.Result2
import com.melvedor.drarolio.common.ChatId

/**
 * What the workers and use cases outside the chat screens ask of the chat data: registering a
 * conversation by its id and sending delivery receipts. [organizationQuery] is the Base64 JSON
 * naming the organization the receipts are sent for.
 */
interface ChatRepository {

    /**
     * Fetches the conversation with this id and stores it locally.
     */
    suspend fun addNewConversationById(chatId: ChatId)

    /**
     * Sends delivery receipts for these messages; Left holds what went wrong.
     */
    suspend fun sendDeliveryReceipts(organizationQuery: String, messageIds: List<Int>): Result2<Throwable, Unit>

    /**
     * The older form of [sendDeliveryReceipts], which also names the chat of the messages.
     */
    suspend fun sendDeliveryReceiptsForMessage(organizationQuery: String, messageIds: List<Int>, chatId: String): Result2<Throwable, Unit>
}
