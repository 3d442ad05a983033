package com.melvedor.drarolio.ui.home.chat

import app.chat.request.RepositoryHolder
import app.result.Failure
import com.melvedor.drarolio.session.IncomingMessageDTO

/*
 * Names the chat list view models call their use cases and results by.
 */

/** Stores a message that arrived over the socket in its chat. */
internal suspend operator fun RepositoryHolder.invoke(chatId: String, message: IncomingMessageDTO) =
    repository.addIncomingMessage(chatId, message)

/** The exception a failed call ended with. */
internal val Failure<*>.error: Exception get() = exception

/** Stores [value] under [key]; a failed write is logged by the store. */
internal suspend fun <T> com.melvedor.drarolio.common.prefs.PreferenceStore.save(
    key: androidx.datastore.preferences.core.Preferences.Key<T>,
    value: T,
) = set(key, value)

/** The priority a message's raw priority type names. */
internal fun com.melvedor.drarolio.chat.message.models.MessagePriority.Companion.fromValue(rawValue: String) =
    safeValueOf(rawValue)

/** Whether the row is selected in the list's selection mode. */
internal var app.chat.list.ConversationItem.isSelected: Boolean
    get() = selected
    set(value) {
        selected = value
    }

/** The chat the row shows. */
internal val app.chat.list.ConversationItem.conversation get() = chat

/** Runs [block] while holding the lock; callers wait their turn. */
internal suspend fun <T> com.melvedor.drarolio.utils.concurency.ConcurrencyLock.lock(block: suspend () -> T): T =
    withLock(block)
