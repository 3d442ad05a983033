package com.melvedor.drarolio.ui.home.chat.message

import androidx.datastore.preferences.core.Preferences
import app.featureflags.FeatureFlagClient
import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.flow.Flow

/*
 * Names MessageFragmentVM reads its preferences and flags by.
 */

/** The stored value of [key], or [default] while none is stored. */
internal fun <T : Any> PreferenceStore.observeOrDefault(key: Preferences.Key<T>, default: T): Flow<T> =
    observeWithDefault(key, default)

/** The LaunchDarkly client the flag values are read from. */
internal val FeatureFlagClient.ldClient get() = client

/** Stores a message that arrived over the socket in its own chat. */
internal suspend operator fun app.chat.request.RepositoryHolder.invoke(message: com.melvedor.drarolio.session.IncomingMessageDTO) =
    repository.addIncomingMessage(message.chatId, message)

/** Where the attachment's file is, as the server named it. */
internal val app.chat.message.AttachmentMessage.attachmentUri get() = url

/** The picked file's kind, its mime type; attachments are sorted by it. */
internal val com.melvedor.drarolio.media.Media.type get() = mimeType

/** Sets the status of the message with [uniqueId]. */
internal suspend operator fun com.melvedor.drarolio.chat.message.UpdateMessageToStatusUseCase.invoke(
    uniqueId: String,
    status: com.melvedor.drarolio.chat.message.models.MessageStatus,
) = invoke(app.chat.request.MessageStatusParams(status, uniqueId))

/** Sends the failed message with this unique id again. */
internal suspend fun com.melvedor.drarolio.chat.message.RetryMessageWithUniqueIdUseCase.retryMessageWithUniqueId(
    params: app.chat.request.UniqueKeyParams,
) = invoke(params)

/** Removes the message with this unique id; false when none was removed. */
internal suspend fun com.melvedor.drarolio.chat.message.RemoveMessageWithUniqueIdUseCase.removeMessageWithUniqueId(
    params: app.chat.request.UniqueIdParams,
) = invoke(params)

/**
 * Adds the read receipt the [params] name, as an Either: the failure's exception on the left, whether
 * a receipt was added on the right.
 */
internal suspend fun com.melvedor.drarolio.chat.message.AddReadReceiptUseCase.addReadReceipt(
    params: app.chat.request.MessageUserParams,
): app.core.result.Result2<Exception, Boolean> = when (val result = invoke(params)) {
    is app.result.Success -> app.core.result.EitherRight(result.value)
    is app.result.Failure -> app.core.result.EitherLeft(result.exception)
}
