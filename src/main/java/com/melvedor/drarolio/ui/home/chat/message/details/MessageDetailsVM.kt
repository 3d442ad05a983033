/*
 * Builds the details list for one message from two repository streams. First it reads the message
 * with its read receipts, then, for each such result, the delivery receipts, which are merged with
 * that message through UserMappingCollector. Failed results never reach the list. handleError
 * turns a server error meaning the user left the chat into an event on events and ignores all
 * other errors. The result is held as a StateFlow in viewModelScope.
 */
package com.melvedor.drarolio.ui.home.chat.message.details

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.chat.message.MessageReceiptQueries
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.utils.network.HCIOException
import app.di2.BaseDrarolioApplication
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.chat.request.ChatMessageKeyParams
import app.chat.request.ChatMessageParams
import app.core.result.EitherLeft
import app.util.getOrNull
import app.auth.query.UserMappingCollector
import app.chat.items.ViewTypeAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

/**
 * View model for the message details screen.
 */
@SuppressLint("StaticFieldLeak")
class MessageDetailsVM @AssistedInject constructor(
    @Assisted chatId: String,
    @Assisted messageId: Int,
    private val context: BaseDrarolioApplication,
    getMessageDetailsUseCase: MessageReceiptQueries,
    private val chatRepository: MessageReceiptQueries,
) : ViewModel() {

    /**
     * Has no replay or buffer. An event emitted while nothing collects is lost. With a collector,
     * emit suspends until the event is taken, which also pauses the receipt stream that called
     * handleError.
     */
    private val eventFlow = MutableSharedFlow<Unit>()

    val events = eventFlow.asSharedFlow()

    /** The application; the details list resolves its section titles through it. */
    val appContext: BaseDrarolioApplication get() = context

    /**
     * onEach runs before map so that errors are handled before getOrNull turns them into null.
     * filterNotNull then skips failures and empty maps, so the last list stays in place.
     */
    val details = getMessageDetailsUseCase
        .getMessageWithReadReceipts(ChatMessageKeyParams(chatId, messageId))
        .onEach {
            if (it is EitherLeft) {
                handleError(it.error)
            }
        }
        .map { it.getOrNull()?.messageWithReceipts() }
        .filterNotNull()
        .flatMapLatest<Pair<*, *>, List<ViewTypeAdapter>> { pair ->
            chatRepository
                .getDeliveryReceiptsForMessage(ChatMessageParams(chatId, messageId))
                .onEach {
                    if (it is EitherLeft) {
                        handleError(it.error)
                    }
                }
                .map { it.getOrNull()?.messageWithReceipts() }
                .filterNotNull()
                .transform { receipts ->
                    UserMappingCollector<Any>(this as FlowCollector<Any?>, pair, this@MessageDetailsVM, 3).emit(receipts)
                }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Only an HCIOException whose code maps to USER_NOT_MEMBER_OF_CHAT produces an event.
     */
    private suspend fun handleError(error: Throwable) {
        if (error is HCIOException &&
            ServerErrorCode.getServerErrorCode(error.code) == ServerErrorCode.USER_NOT_MEMBER_OF_CHAT
        ) {
            // User is no longer a member of this chat
            eventFlow.emit(Unit)
        }
    }
}

/**
 * The repository's receipts of one message (a map of the message to its receipts) as the pair of
 * the message and its receipts that the details list is built from.
 */
private fun Any.messageWithReceipts(): Pair<*, *>? = (this as Map<*, *>).entries.firstOrNull()?.toPair()
