/*
 * Shows archived conversations as three paged lists, one per message priority. Each list turns
 * chats into view items that carry the user's own id and a selection callback, and puts a
 * priority-specific header above the first item. The lists are cached in viewModelScope, so
 * repeated collection reuses the loaded pages. Unarchiving acts on the parent's current selection:
 * the requests run concurrently inside a lock. Full success posts an Event through LiveData, and
 * any failure emits an error string resource on the parent's errorFlow.
 */
package com.melvedor.drarolio.ui.home.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.melvedor.drarolio.R
import com.melvedor.drarolio.announcements.AnnouncementService
import com.melvedor.drarolio.chat.ArchiveConversationUseCase
import com.melvedor.drarolio.chat.DraftMessageUseCase
import com.melvedor.drarolio.chat.UnArchiveChatUseCase
import com.melvedor.drarolio.chat.message.AddReadReceiptUseCase
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.home.chat.models.ConversationListViewItem
import app.chat.list.ConversationItem
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import events.Event
import app.featureflags.FeatureFlags
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.Logger
import messaging.IRepositoryHolder
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.chat.params.ChatIdParams
import usecases.ChatListUseCase
import usecases.FetchArchivedChatsUseCase
import usecases.IChatRepositoryHolderUse
import usecases.IMessagesPagingSourceHolder
import app.chat.params.MessagesPagingParams
import serialization.ChatSessionManager

/**
 * Only dataStore and unArchiveChat are kept as properties; every other dependency is just
 * forwarded to ChatListVM.
 */
class ArchivedConversationListVM(
    webSocketService: ChatSessionManager,
    fetchChatsUseCase: IMessagesPagingSourceHolder,
    archiveConversation: ArchiveConversationUseCase,
    fetchArchived: FetchArchivedChatsUseCase,
    addIncomingMessage: IRepositoryHolder,
    updateChatToHasUnreadMessages: IChatRepositoryHolderUse,
    chatListUseCase: ChatListUseCase,
    addReadReceipt: AddReadReceiptUseCase,
    logger: Logger,
    draftMessage: DraftMessageUseCase,
    announcements: AnnouncementService,
    ffs: FeatureFlags,
    private val dataStore: PreferenceStore,
    private val unArchiveChat: UnArchiveChatUseCase
) : ChatListVM(
    fetchChatsUseCase,
    ffs,
    webSocketService,
    dataStore,
    archiveConversation,
    addIncomingMessage,
    updateChatToHasUnreadMessages,
    chatListUseCase,
    addReadReceipt,
    logger,
    draftMessage,
    announcements
) {

    /**
     * Archived stat-priority chats, paged under the parent's STAT_KEY.
     */
    override val statMessages: Flow<PagingData<ConversationListViewItem>> =
        fetchArchived(MessagesPagingParams(MessagePriority.STAT, ChatListVM.STAT_KEY))
            .map { pagingData ->
                val selfId = dataStore.getSelfId()
                pagingData.map { chat -> ConversationItem(chat, selfId, ::onConversationSelected) }
            }
            .map { pagingData ->
                // Header above the first item of the list
                pagingData.insertSeparators<ConversationItem, ConversationListViewItem> { before, after ->
                    if (before == null && after != null) {
                        // A header is returned only at the top boundary, when before is null and
                        // after is not. For items [A, B] the lambda sees (null, A), (A, B) and (B,
                        // null), and only the first pair gets the header. An empty list gets no
                        // header.
                        ConversationListViewItem.HeaderItem(R.string.conversations_page_archive_header_stat)
                    } else {
                        null
                    }
                }
            }
            .cachedIn(viewModelScope)

    /**
     * Same pipeline as statMessages, for urgent chats under URGENT_KEY.
     */
    override val urgentMessages: Flow<PagingData<ConversationListViewItem>> =
        fetchArchived(MessagesPagingParams(MessagePriority.URGENT, ChatListVM.URGENT_KEY))
            .map { pagingData ->
                val selfId = dataStore.getSelfId()
                pagingData.map { chat -> ConversationItem(chat, selfId, ::onConversationSelected) }
            }
            .map { pagingData ->
                // Header above the first item of the list
                pagingData.insertSeparators<ConversationItem, ConversationListViewItem> { before, after ->
                    if (before == null && after != null) {
                        ConversationListViewItem.HeaderItem(R.string.conversations_page_archive_header_urgent)
                    } else {
                        null
                    }
                }
            }
            .cachedIn(viewModelScope)

    /**
     * Same pipeline again, for default-priority chats under DEFAULT_KEY.
     */
    override val defaultMessages: Flow<PagingData<ConversationListViewItem>> =
        fetchArchived(MessagesPagingParams(MessagePriority.DEFAULT, ChatListVM.DEFAULT_KEY))
            .map { pagingData ->
                val selfId = dataStore.getSelfId()
                pagingData.map { chat -> ConversationItem(chat, selfId, ::onConversationSelected) }
            }
            .map { pagingData ->
                // Header above the first item of the list
                pagingData.insertSeparators<ConversationItem, ConversationListViewItem> { before, after ->
                    if (before == null && after != null) {
                        ConversationListViewItem.HeaderItem(R.string.conversations_page_archive_header_default)
                    } else {
                        null
                    }
                }
            }
            .cachedIn(viewModelScope)

    /**
     * A single lock instance is shared by every call to unarchiveSelectedConversations.
     */
    private val concurrencyLock = ConcurrencyLock(0)

    fun unarchiveSelectedConversations() {
        viewModelScope.launch {
            concurrencyLock.withLock {
                // The whole batch, including the result reporting, runs while the lock is held.
                launchUnArchiveSelectedConversations()
            }
        }
    }

    // Unarchives every selected conversation in parallel and reports the outcome
    private suspend fun launchUnArchiveSelectedConversations() = supervisorScope {
        // Reads the selection once at call time. With an empty selection no requests start,
        // awaitAll returns at once and the success event is still posted.
        val deferreds = selectionHolder.state.value.map { item ->
            async {
                // A left result is thrown, which fails only this async. Because of
                // supervisorScope, the other requests keep running and are not cancelled.
                when (val result = unArchiveChat(ChatIdParams(item.chat.id))) {
                    is EitherLeft -> throw result.value
                    is EitherRight -> result.value
                }
            }
        }
        try {
            // Throws the first failure among the requests, which sends control to the catch
            // instead of posting success.
            deferreds.awaitAll()
            // Setting value directly relies on viewModelScope's main dispatcher. A fresh Event is
            // set on each success.
            selectionLiveData.value = Event(Unit)
        } catch (e: Exception) {
            // Any single failed request produces this one error, even if the other conversations
            // were unarchived.
            errorFlow.emit(R.string.conversations_page_archive_launch_error)
        }
    }

    /**
     * Written only after a fully successful batch; outside code reads it through the read-only
     * reference below.
     */
    private val selectionLiveData: MutableLiveData<Event<Unit>> = MutableLiveData()
    val selectionLiveDataRef: LiveData<Event<Unit>> = selectionLiveData
}
