/*
 * Adapts a stream of fetched delivery receipts into the chat layer's either-style result. On
 * success it stores the receipts locally, then reloads one message with its receipts from the
 * repository and emits that map; on failure it forwards the cause. Each upstream value produces
 * one downstream emission unless a step throws.
 */
package app.chat.db

import app.auth.query.UserDao
import daos.DeliveryReceiptDao
import messages.Message
import com.melvedor.drarolio.users.models.User
import java.time.LocalDateTime
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.model.ErrorResult
import app.model.Result2
import app.model.SuccessResult
import app.model.message.DeliveryReceiptEntity
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.chat.message.models.DeliveryReceiptDTO
import kotlinx.coroutines.flow.FlowCollector

class DeliveryReceiptCollector(private val downstream: FlowCollector<Either<Throwable, Map<Message, List<Pair<User, LocalDateTime>>>>>, private val deliveryReceiptApi: DeliveryReceiptDao, private val repository: ChatRepository, private val session: UserDao, private val limit: Int): FlowCollector<Result2<List<DeliveryReceiptDTO>>> {
    override suspend fun emit(value: Result2<List<DeliveryReceiptDTO>>) {
        val result = when(value) {
            is SuccessResult -> {
                val entityList = value.data.map { deliveryReceiptDTO ->
                    DeliveryReceiptEntity(
                        messageId = deliveryReceiptDTO.messageId,
                        userId = deliveryReceiptDTO.user.id,
                        deliveredAt = deliveryReceiptDTO.timestamp,
                    )
                }
                // Writing before the query lets the reloaded message include this batch.
                deliveryReceiptApi.upsertAll(entityList)
                // The constructor's limit value is passed as the id of the message to reload.
                EitherRight(repository.messageWithDeliveryReceiptsForId(
                    deliveryReceiptDao = deliveryReceiptApi,
                    userDao = session,
                    messageId = limit,
                ))
            }
            is ErrorResult -> {
                // Failures touch neither the DAO nor the repository.
                EitherLeft(value.cause)
            }
        }
        downstream.emit(result)
    }
}
