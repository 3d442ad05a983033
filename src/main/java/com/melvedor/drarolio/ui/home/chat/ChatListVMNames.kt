package com.melvedor.drarolio.ui.home.chat

import app.chat.request.RepositoryHolder
import com.melvedor.drarolio.announcements.announcementBanner
import app.result.Failure
import com.melvedor.drarolio.chat.message.models.MessagePriority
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

/** The announcement banner's configuration as the flag holds it; null when no banner is set. */
internal fun app.featureflags.FeatureFlagClient.getAnnouncementBannerConfig() = announcementBanner

/** Runs [listener] whenever the flag [key] changes. */
internal fun app.featureflags.FeatureFlagClient.registerListener(key: String, listener: (String) -> Unit) =
    registerListener(flagKey = key, listener = com.launchdarkly.sdk.android.FeatureFlagChangeListener(listener))

/** Fetches the conversation the socket announced and stores it, so the list shows it. */
internal suspend fun app.chat.params.ChatRepositoryHolderB.sendMessageTemplate(chatId: String) =
    repository.addNewConversation(chatId)

/** Flags the chat as holding an unread message of [priority]: stat and urgent have their own flags. */
internal suspend operator fun app.chat.params.ChatRepositoryHolderU.invoke(chatId: String, priority: MessagePriority) {
    val dao = repository.databaseProvider.database.chatDao()
    when (priority) {
        MessagePriority.STAT -> dao.markStatUnread(chatId)
        MessagePriority.URGENT -> dao.markUrgentUnread(chatId)
        else -> dao.markUnread(chatId)
    }
}
