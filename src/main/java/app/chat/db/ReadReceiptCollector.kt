/*
 * Turns each fetched batch of read receipts into a downstream result for one message. Successful
 * batches are mapped to entities keyed by message and user id, saved through the read-receipt DAO,
 * and followed by a repository read that returns a map from message to its readers with
 * timestamps; error batches pass their cause through as the left side.
 */
package app.chat.db

import app.auth.query.UserDao
import daos.ReadReceiptDao
import messages.Message
import com.melvedor.drarolio.users.models.User
import java.time.LocalDateTime
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.model.ErrorResult
import app.model.Result2
import app.model.SuccessResult
import app.model.message.ReadReceiptEntity
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.chat.message.models.ReadReceiptDTO
import kotlinx.coroutines.flow.FlowCollector

class ReadReceiptCollector(private val downstream: FlowCollector<Either<Throwable, Map<Message, List<Pair<User, LocalDateTime>>>>>, private val readReceiptApi: ReadReceiptDao, private val repository: ChatRepository, private val session: UserDao, private val limit: Int): FlowCollector<Result2<List<ReadReceiptDTO>>> {
    override suspend fun emit(value: Result2<List<ReadReceiptDTO>>) {
        val result = when(value) {
            is SuccessResult -> {
                val entityList = value.data.map { readReceiptDTO ->
                    ReadReceiptEntity(
                        messageId = readReceiptDTO.messageId,
                        userId = readReceiptDTO.user.id,
                        readAt = readReceiptDTO.timestamp,
                    )
                }
                // Receipts must be written first so the following query of message [limit] already
                // reflects them; an empty list still re-queries.
                readReceiptApi.upsertAll(entityList)
                // The same DAO and the user DAO are handed to the repository, which reads with
                // them; limit is used as the message id.
                EitherRight(repository.messageWithReadReceiptForId(
                    readReceiptDao = readReceiptApi,
                    userDao = session,
                    messageId = limit,
                ))
            }
            is ErrorResult -> {
                EitherLeft(value.cause)
            }
        }
        // Success and failure both reach the collector through this single emit.
        downstream.emit(result)
    }
}
