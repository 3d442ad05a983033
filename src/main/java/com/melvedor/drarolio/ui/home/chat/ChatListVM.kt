/*
 * Backs the chat list screen with three paged sections of conversations (stat, urgent and default
 * priority), each headed by its own title row. It also handles the chat session events: incoming
 * messages, read receipts, new conversations and added members. Those events arrive through
 * ChatEventListener once the view model is registered with initRecyclerView, and onCleared
 * unregisters it. Row checkboxes fill a selection set that archiveSelectedConversations archives
 * in parallel under a lock. Navigation, errors and member changes go out as shared flows, while
 * banner collapse and expand are persisted through the announcement service's preference store.
 */
package com.melvedor.drarolio.ui.home.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.chat.list.ConversationItem
import app.chat.list.ConversationListCallbacks
import app.chat.list.HeaderItem
import chats.ArchiveConversationParams
import chats.ChatRepositoryHolder
import app.chat.params.MessagesPagingParams
import app.chat.params.MessagesPagingSource
import app.model.PagingUseCase
import chats.UnreadChatUpdater
import com.melvedor.drarolio.R
import com.melvedor.drarolio.announcements.AnnouncementService
import com.melvedor.drarolio.announcements.data.AnnouncementBannerConfigDTO
import com.melvedor.drarolio.chat.ArchiveConversationUseCase
import com.melvedor.drarolio.chat.DraftMessageUseCase
import com.melvedor.drarolio.chat.message.AddReadReceiptUseCase
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.session.IncomingMessageDTO
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import com.melvedor.drarolio.utils.extensions.hash
import app.chat.dto.LastMessage
import events.Event
import app.featureflags.FeatureFlagClient
import app.featureflags.FeatureFlags
import avatar.AvatarState
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import app.result.Failure
import app.result.Success
import app.chat.request.MessageUserParams
import app.chat.request.RepositoryHolder
import serialization.ChatEventListener
import serialization.ChatSessionManager

/**
 * The three section streams are built once, at construction, from fetchChatsUseCase; only
 * dataStore, ffs and the collaborators kept as fields are used afterwards.
 */
open class ChatListVM(
    fetchChatsUseCase: PagingUseCase<Chat>,
    ffs: FeatureFlags,
    private val webSocketService: ChatSessionManager,
    dataStore: PreferenceStore,
    private val archiveConversation: ArchiveConversationUseCase,
    private val addIncomingMessage: RepositoryHolder,
    private val updateChatToHasUnreadMessages: UnreadChatUpdater,
    private val chatRepository: ChatRepositoryHolder,
    private val addReadReceipt: AddReadReceiptUseCase,
    private val logger: Logger,
    private val draftMessageUseCase: DraftMessageUseCase,
    private val announcementService: AnnouncementService,
) : ViewModel(), ConversationListCallbacks, ChatEventListener {
    /**
     * Shared eagerly so that its value can be read synchronously: while mapping rows and when
     * deciding whether an incoming message marks a chat unread. It stays null until the store
     * emits.
     */
    private val userId: StateFlow<String?> = dataStore.observe(PreferenceStore.userIdKey)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val darkThemeFlow: StateFlow<Boolean> = dataStore.observeWithDefault(
        PreferenceStore.darkThemeEnabledKey,
        false,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Also returned by selection, so search state and selection mode are the same flag.
     */
    private val searchActive = MutableLiveData(false)
    val searchActiveLive: LiveData<Boolean> = searchActive

    /** Whether the list is in selection mode (its rows show checkboxes); the section adapters share it. */
    internal val selection: MutableLiveData<Boolean> get() = searchActive

    // Keeps archive requests from running concurrently
    private val conversationSelection = ConcurrencyLock(0)
    /**
     * Insertion-ordered and free of duplicates; selectedState receives a fresh list copy of it
     * after each change, which gives observers a new value every time.
     */
    private val selectedConversations = LinkedHashSet<ConversationItem>()
    private val selectedState = MutableStateFlow<List<ConversationItem>>(emptyList())
    val selectedFlow = selectedState.asStateFlow()
    /**
     * With no replay, an error emitted while nothing collects is lost, and emit suspends until
     * current collectors take it.
     */
    internal val errorFlow = MutableSharedFlow<Int>()
    val errorEvents = errorFlow.asSharedFlow()
    private val archiveSuccess = MutableLiveData<Event<Unit>>()
    val archiveSuccessLive: LiveData<Event<Unit>> = archiveSuccess
    private val navigationFlow = MutableSharedFlow<Chat>()
    val openChatFlow = navigationFlow.asSharedFlow()

    private val statHeader = HeaderItem(R.string.chat_stat_header)
    /**
     * Each page is turned into rows that carry the current user id (read when the page is mapped)
     * and the selection callback. The separator is placed only where there is no item before and
     * one after, which is the top of the list. An empty section therefore gets no header. cachedIn
     * keeps the mapped stream alive in viewModelScope so that re-collection reuses loaded pages.
     */
    open val statMessages = fetchChatsUseCase(MessagesPagingParams(MessagePriority.STAT, PAGING_STAT))
        .map { pagingData ->
            pagingData.map { chat -> ConversationItem(chat, userId.value ?: "", ::onConversationSelected) }
        }
        .map { pagingData ->
            // The section header goes in front of the first conversation only
            pagingData.insertSeparators { before: ConversationItem?, after: ConversationItem? ->
                if (before == null && after != null) statHeader else null
            }
        }
        .cachedIn(viewModelScope)

    private val urgentHeader = HeaderItem(R.string.chat_urgent_header)
    /**
     * Same shape as the stat section, with the urgent priority, config and header.
     */
    open val urgentMessages = fetchChatsUseCase(MessagesPagingParams(MessagePriority.URGENT, PAGING_URGENT))
        .map { pagingData ->
            pagingData.map { chat -> ConversationItem(chat, userId.value ?: "", ::onConversationSelected) }
        }
        .map { pagingData ->
            pagingData.insertSeparators { before: ConversationItem?, after: ConversationItem? ->
                if (before == null && after != null) urgentHeader else null
            }
        }
        .cachedIn(viewModelScope)

    private val defaultHeader = HeaderItem(R.string.chat_default_header)
    /**
     * Same shape again, for default priority and its placeholder-enabled config.
     */
    open val defaultMessages = fetchChatsUseCase(MessagesPagingParams(MessagePriority.DEFAULT, PAGING_DEFAULT))
        .map { pagingData ->
            pagingData.map { chat -> ConversationItem(chat, userId.value ?: "", ::onConversationSelected) }
        }
        .map { pagingData ->
            pagingData.insertSeparators { before: ConversationItem?, after: ConversationItem? ->
                if (before == null && after != null) defaultHeader else null
            }
        }
        .cachedIn(viewModelScope)

    /**
     * Session event for a newly created conversation; the repository sends its message template
     * asynchronously.
     */
    final override fun onNewConversation(chatId: String) {
        viewModelScope.launch {
            chatRepository.sendMessageTemplate(chatId)
        }
    }

    /**
     * The chat id and member ids are not passed on; observers of membersAddedShared only learn
     * that members changed.
     */
    final override fun onMemberAdded(chatId: String, memberIds: List<String>) {
        viewModelScope.launch {
            membersAddedFlow.emit(Unit)
        }
    }

    /**
     * The inner launch sends the delivery receipt alongside, not after, storing the message.
     * Storing and the unread update run in order, so the chat is marked unread only after the
     * message is added.
     */
    final override fun onIncomingMessage(chatId: String, lastMsg: IncomingMessageDTO) {
        viewModelScope.launch {
            launch {
                draftMessageUseCase(listOf(lastMsg.id))
                logger.info("Delivery receipt sent for message: ${lastMsg.id}")
            }
            val sender = lastMsg.sender
            addIncomingMessage(chatId, lastMsg)
            logger.info("Incoming message added: ${lastMsg.id}")
            // Messages sent by the current user do not mark the chat as unread
            if (sender.id != userId.value) {
                // The unread update is keyed by the message's priority, matching the section the
                // chat belongs to.
                val priority = MessagePriority.fromValue(lastMsg.priorityType)
                updateChatToHasUnreadMessages(chatId, priority)
            }
        }
    }

    /**
     * The userId parameter here is the reader from the event and shadows the stored current-user
     * id. A failed receipt is logged as false rather than reported.
     */
    final override fun onOutgoingMessageRead(messageId: Int, chatId: String, userId: String) {
        viewModelScope.launch {
            val result = addReadReceipt(MessageUserParams(messageId, userId))
            val added = when (result) {
                is Failure -> false
                is Success -> result.value
            }
            logger.info("Read receipt added for message [$messageId]: $added")
        }
    }

    /**
     * Leaving the mode clears the set and resets isSelected on every item of the last published
     * snapshot, so no row keeps a checked state. Entering the mode leaves any selection untouched.
     */
    override fun setSearchActive(isActive: Boolean) {
        searchActive.value = isActive
        if (!isActive) {
            selectedConversations.clear()
            selectedState.value.forEach {
                it.isSelected = false
            }
            selectedState.value = emptyList()
        }
    }

    /** Entering or leaving the list's selection mode (the action mode), as its callers name it; see [setSearchActive]. */
    fun setSelectionMode(isActive: Boolean) = setSearchActive(isActive)

    /**
     * Adding an item already present or removing one that is absent changes nothing but still
     * republishes the list.
     */
    fun onConversationSelected(conversationItem: ConversationItem, isSelected: Boolean) {
        if (isSelected) {
            selectedConversations.add(conversationItem)
        } else {
            selectedConversations.remove(conversationItem)
        }
        selectedState.value = selectedConversations.toList()
    }

    /**
     * The selection snapshot is read only once the lock is held, so a queued request archives
     * whatever is selected at that moment.
     */
    fun archiveSelectedConversations() {
        viewModelScope.launch {
            conversationSelection.lock {
                launchArchiveSelectedConversations()
            }
        }
    }

    /**
     * supervisorScope keeps one failed archive from cancelling the others. awaitAll rethrows the
     * first failure, so success is signalled only when every request succeeded. With nothing
     * selected, awaitAll returns at once and the success event still fires. The selection is not
     * cleared here.
     */
    private suspend fun launchArchiveSelectedConversations() = supervisorScope {
        val deferreds = selectedFlow.value.map { conversationItem ->
            async {
                when (val result = archiveConversation(ArchiveConversationParams(conversationItem.conversation.id))) {
                    is Failure -> throw result.error
                    is Success -> Unit
                }
            }
        }
        try {
            deferreds.awaitAll()
            archiveSuccess.value = Event(Unit)
        } catch (e: Exception) {
            logger.report(e)
            // Sends the error as an Int through errorEvents for the screen to show.
            errorFlow.emit(2132017751)
        }
    }

    /**
     * Undoes the registration done through initRecyclerView, so the session stops calling into a
     * cleared view model.
     */
    final override fun onCleared() {
        super.onCleared()
        webSocketService.removeMessageEventListener(this)
    }

    /**
     * Emission suspends until collectors receive it; with no collector the chat is dropped.
     */
    fun openChat(chat: Chat) {
        viewModelScope.launch {
            navigationFlow.emit(chat)
        }
    }

    private val participantNavigationFlow = MutableSharedFlow<String?>()
    /** The other participant's id of each conversation row clicked ([onChatClick]). */
    val openParticipantChatFlow = participantNavigationFlow.asSharedFlow()

    /** A conversation row's click, with the id of the chat's other participant. */
    fun onChatClick(recipientId: String?) {
        viewModelScope.launch {
            participantNavigationFlow.emit(recipientId)
        }
    }

    /**
     * Takes the adapter's raw snapshot, which can hold headers and null placeholders besides
     * conversation rows. For example, [header, row whose last message id is 5, null, row with no
     * last message] yields [5]. Receipts are sent only when at least one id remains.
     */
    fun sendDeliveryReceipts(conversations: List<Any?>) {
        if (conversations.isEmpty()) {
            logger.debug("No messages to send delivery receipts for")
            return
        }
        val lastMessageIds = conversations.asSequence()
            .filterIsInstance<ConversationItem>()
            .mapNotNull { it.conversation.lastMessage }
            .map(LastMessage::id)
            .toList()
        logger.info("lastMessageIds: $lastMessageIds")
        if (lastMessageIds.isEmpty()) return
        logger.logEvent(
            "Sending delivery receipts for messages",
            mapOf(
                "message_ids" to lastMessageIds,
            ),
        )
        viewModelScope.launch {
            draftMessageUseCase(lastMessageIds)
        }
    }

    /**
     * Serializes the current banner configuration to JSON and stores its hash. A later banner
     * state can then be compared against the exact configuration that was collapsed. Nothing is
     * saved when there is no configuration.
     */
    fun announcementBannerCollapsed() {
        viewModelScope.launch {
            val config = (announcementService.featureFlags as FeatureFlagClient).getAnnouncementBannerConfig()
            if (config != null) {
                // Remembers which banner configuration was collapsed
                val configHash = announcementService.json
                    .encodeToString(AnnouncementBannerConfigDTO.serializer(), config)
                    .hash()
                announcementService.dataStore.save(PreferenceStore.announcementBannerHashKey, configHash)
            }
        }
    }

    /**
     * Forgets the collapsed configuration, so the banner is no longer treated as collapsed.
     */
    fun announcementBannerExpanded() {
        viewModelScope.launch {
            announcementService.dataStore.remove(PreferenceStore.announcementBannerHashKey)
        }
    }

    /** The session manager this view model registers with as the listener of chat events (see [onCleared]). */
    val initializer: ChatSessionManager get() = webSocketService

    /** The state of the banner card above the list; [AvatarState.Empty] while there is none to show. */
    private val avatarStateFlow = MutableStateFlow<AvatarState>(AvatarState.Empty)
    val avatarState = avatarStateFlow.asStateFlow()

    /** Whether the stat, urgent and regular sections all finished loading with no rows, as the screen reports it. */
    private val conversationListEmptyFlow = MutableStateFlow(false)
    val conversationListEmpty = conversationListEmptyFlow.asStateFlow()

    fun onConversationListEmpty(isEmpty: Boolean) {
        conversationListEmptyFlow.value = isEmpty
    }

    private val membersAddedFlow = MutableSharedFlow<Unit>()
    val membersAddedShared = membersAddedFlow.asSharedFlow()
    /**
     * Built once from the announcement service when the view model is created.
     */
    private val announcementFlow = MutableStateFlow(announcementService.buildBannerState())
    val announcementShared = announcementFlow.asStateFlow()
    val announcementBannerUpdates = announcementService.bannerUpdates

    companion object {
        /**
         * The default section shows placeholders, loads two pages (40) first and prefetches a full
         * page ahead. The urgent and stat sections load a single page of 20 with no placeholders.
         */
        val PAGING_DEFAULT = PagingConfig(pageSize = 20, prefetchDistance = 20, enablePlaceholders = true, initialLoadSize = 40)
        val PAGING_URGENT = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)
        val PAGING_STAT = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)
    }

    /**
     * When the banner flag changes and no banner state was built, the stored collapse hash is
     * removed so a stale collapse does not carry over.
     */
    init {
        (ffs as FeatureFlagClient).registerListener(
            key = "and-2024.08.07-annoucement-banner",
            listener = {
                viewModelScope.launch {
                    if (announcementFlow.value == null) {
                        announcementService.dataStore.remove(PreferenceStore.announcementBannerHashKey)
                    }
                }
            },
        )
    }
}

/** Registers [listener] for the chat events of the session (the chat list's view model, when its screen starts). */
fun ChatSessionManager.initRecyclerView(listener: ChatEventListener) = addMessageEventListener(listener)
