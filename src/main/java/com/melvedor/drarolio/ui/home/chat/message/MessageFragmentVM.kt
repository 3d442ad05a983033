package com.melvedor.drarolio.ui.home.chat.message

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import app.analytics.events.AnalyticsEventLogger
import app.media.callbacks.MediaCallback
import app.chat.message.AttachmentMessage
import app.chat.message.ChatMessage
import app.chat.message.ChatMessage as ChatMessage2
import app.chat.message.ImageMessage
import chat.IncomingMessage
import chat.MessageActions
import app.chat.message.TextMessage
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.chat.message.AddMessageDraftUseCase
import app.chat.message.MessageDraft
import app.chat.request.DraftParams
import com.melvedor.drarolio.chat.message.AddPendingOutgoingAttachments
import com.melvedor.drarolio.chat.message.AddReadReceiptUseCase
import com.melvedor.drarolio.chat.message.RemoveMessageWithUniqueIdUseCase
import com.melvedor.drarolio.chat.message.RetryMessageWithUniqueIdUseCase
import com.melvedor.drarolio.chat.message.SendMessageUseCase
import com.melvedor.drarolio.chat.message.SendReadReceiptsUseCase
import com.melvedor.drarolio.chat.message.UpdateMessageToStatusUseCase
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.chat.message.workers.SendAttachmentMessageWorker
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.media.DownloadMediaWorker
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.session.IncomingMessageDTO
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import com.melvedor.drarolio.utils.extensions.bytesToMegabytes
import com.melvedor.drarolio.vm.ObservableViewModel
import app.featureflags.FeatureFlagClient
import app.featureflags.FeatureFlags
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import observable.ObservableStringProperty
import app.chat.request.ChatRemoteMediator
import app.chat.request.PagedChatParams
import app.chat.request.ChatMessageIdsParams
import com.melvedor.drarolio.common.ChatId
import app.chat.request.RepositoryHolder
import app.chat.request.MessageUserParams
import app.chat.request.UniqueKeyParams
import app.chat.message.OutgoingAttachmentMessage
import app.chat.message.OutgoingTextMessage
import app.chat.request.AttachmentParams
import serialization.ChatEventListener
import serialization.ChatSessionManager
import app.model.SimpleText
import app.util.BaseViewModel
import vf.ChatViewModelRef

@SuppressLint("StaticFieldLeak")
class MessageFragmentVM(
    val context: Context,
    private val webSocketService: ChatSessionManager,
    private val addMessageDraft: AddMessageDraftUseCase,
    internal val conversationMessages: ChatRemoteMediator,
    private val sendMessage: SendMessageUseCase,
    private val sendReadReceipts: SendReadReceiptsUseCase,
    internal val addReadReceipt: AddReadReceiptUseCase,
    private val addIncomingMessage: RepositoryHolder,
    internal val removeMessageWithUniqueId: RemoveMessageWithUniqueIdUseCase,
    internal val retryMessageWithUniqueId: RetryMessageWithUniqueIdUseCase,
    private val updateMessageToStatus: UpdateMessageToStatusUseCase,
    private val addPendingOutgoingAttachments: AddPendingOutgoingAttachments,
    private val workManager: WorkManagerImpl,
    internal val analyticsService: AnalyticsEventLogger,
    internal val logger: Logger2,
    internal val chatRepository: ChatRepository,
    private val ffs: FeatureFlags,
    internal val dataStore: PreferenceStore,
) : ObservableViewModel(), ChatEventListener, MediaCallback, BaseViewModel, ChatViewModelRef, MessageActions {

    /**
     * Must be set before messages is collected or attachments are added or retried. Otherwise
     * reading it throws.
     */
    lateinit var chatId: String
    var chatType: ChatType? = null

    var urgentTooltipShown = false
    var statTooltipShown = false

    var quotedPosition: Int? = null
    var listState: Parcelable? = null

    /** The use cases and flags the message screen's actions reach under these names. */
    internal val sendMessageUseCase get() = sendMessage
    internal val sendReadReceiptsUseCase get() = sendReadReceipts
    internal val messageUpdates get() = updateMessageToStatus
    internal val featureFlagService get() = ffs

    internal val concurrencyLimiter = ConcurrencyLock(1)
    /**
     * Eager sharing keeps value current for synchronous reads in the listener callbacks and the
     * message mapping.
     */
    internal val currentUserId: StateFlow<String> = dataStore.observe(PreferenceStore.userIdKey)
        .map { it ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    var text: String by ObservableStringProperty("", this)

    private val _priority = MutableLiveData(MessagePriority.DEFAULT)
    val priority: LiveData<MessagePriority> = _priority

    private val _showUrgentTooltip = MutableStateFlow(false)
    val showUrgentTooltip: StateFlow<Boolean> = _showUrgentTooltip.asStateFlow()

    /**
     * Reads statTooltipShown when collected. If collected before the stored value loads in init,
     * it emits true.
     */
    val showStatTooltip: Flow<Boolean> = flow {
        emit(!statTooltipShown)
    }

    private val _attachments = MutableStateFlow<List<Media>>(emptyList())
    val attachments: StateFlow<List<Media>> = _attachments.asStateFlow()

    private val _messageClicked = MutableSharedFlow<ChatMessage>()
    val messageClicked: SharedFlow<ChatMessage> = _messageClicked.asSharedFlow()

    /**
     * What a tap on a message asks for (onMessageClickBody): a failed message to be removed, a text
     * message to be sent again, a template message to be opened with how it asks to be answered.
     */
    internal val removeEvents = MutableSharedFlow<ChatMessage>()
    internal val retryEvents = MutableSharedFlow<ChatMessage>()
    internal val mediaClickEvents = MutableSharedFlow<Pair<ChatMessage, com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType>>()

    private val _downloadWorkInfo = MediatorLiveData<WorkInfo?>()
    val downloadWorkInfo: LiveData<WorkInfo?> = _downloadWorkInfo

    private val _openAttachment = MutableSharedFlow<Media>()
    val openAttachment: SharedFlow<Media> = _openAttachment.asSharedFlow()

    /** The attachments the screen is asked to open. */
    internal val readReceiptEvents get() = _openAttachment

    private val _messageLongClicked = MutableSharedFlow<ChatMessage>()
    val messageLongClicked: SharedFlow<ChatMessage> = _messageLongClicked.asSharedFlow()

    private val _quotedMessage = MutableSharedFlow<ChatMessage?>()
    val quotedMessage: SharedFlow<ChatMessage?> = _quotedMessage.asSharedFlow()

    /** The quoted message the screen shows above the input (a reply being written), or null to hide it. */
    internal val downloadEvents get() = _quotedMessage

    private val _attachmentRetryFailed = MutableSharedFlow<Unit>()
    val attachmentRetryFailed: SharedFlow<Unit> = _attachmentRetryFailed.asSharedFlow()

    private val _oversizedAttachments = MutableSharedFlow<List<Media>>()
    val oversizedAttachments: SharedFlow<List<Media>> = _oversizedAttachments.asSharedFlow()

    private val _newMessageReceived = MutableSharedFlow<Unit>()
    val newMessageReceived: SharedFlow<Unit> = _newMessageReceived.asSharedFlow()

    private val _isSending = MutableStateFlow(false)
    val isSending: StateFlow<Boolean> = _isSending.asStateFlow()

    private val _isUploading = MutableStateFlow(false)

    val isUploading: StateFlow<Boolean> = _isUploading.asStateFlow()

    /** Whether the message list can still scroll down; the list's scroll listener sets it. */
    val canScrollVertically = MutableStateFlow(false)

    /** Whether the scroll-to-bottom button shows; the list's scroll listener sets it. */
    val showScrollToBottom = MutableStateFlow(false)

    /** The scroll-to-bottom button's visibility, as the screen's binding reads it. */
    val isFabVisible: StateFlow<Boolean> get() = showScrollToBottom

    val urgentMessageLabel: SimpleText?
    val statMessageLabel: SimpleText?

    init {
        // first() reads the stored flag once, so later changes to the preference are not picked
        // up.
        viewModelScope.launch {
            urgentTooltipShown = dataStore.observeOrDefault(
                PreferenceStore.firstUrgentMsgTooltipShownKey,
                false
            ).first()
        }
        viewModelScope.launch {
            statTooltipShown = dataStore.observeOrDefault(
                PreferenceStore.firstStatMsgTooltipShownKey,
                false,
            ).first()
        }

        // Registered for the whole life of the view model and removed in onCleared.
        webSocketService.addMessageEventListener(this)

        // Labels are string flags; "--" stands for no label
        val ldClient = (ffs as FeatureFlagClient).ldClient
        urgentMessageLabel = ldClient.stringVariation("and-2025-02-13-urgent-message-label", null)
            ?.takeIf { it != "--" }
            ?.trim()
            ?.let { SimpleText(it) }

        statMessageLabel = ldClient.stringVariation("and-2025-02-13-stat-message-label", null)
            ?.takeIf { it != "--" }
            ?.trim()
            ?.let { SimpleText(it) }
    }

    /**
     * Paging starts only once a non-empty user id is known, and restarts when it changes. chatId
     * must be set before this is collected. The source reads this chat's rows only; each loaded
     * message from another user gets a read receipt, sent without holding up the page.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val messages: Flow<PagingData<ChatMessage>> = currentUserId
        .filter { it.isNotEmpty() }
        .flatMapLatest {
            conversationMessages(PagedChatParams(ChatId(chatId), PAGING_CONFIG))
        }
        .map { pagingData -> pagingData.map { message -> message.also { if (it.sender.id != currentUserId.value) viewModelScope.launch { sendReadReceipts(ChatMessageIdsParams(chatId, listOf(it.id.toString()))) } } } }
        .cachedIn(viewModelScope)

    /**
     * Downloads the file at [uri] once the device is online and
     * publishes the work state in [downloadWorkInfo].
     */
    internal fun enqueueMediaDownload(uri: Uri) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequest.Builder(DownloadMediaWorker::class.java)
            .setInputData(workDataOf("melvedor:download-worker:key-attachment-uri" to uri.toString()))
            .setConstraints(constraints)
            .addTag("melvedor:download-worker:key-download-tag")
            .build()
        workManager.enqueue(request)
        // Each download adds its own source, so downloadWorkInfo shows whichever download last
        // reported.
        _downloadWorkInfo.addSource(workManager.getWorkInfoByIdLiveData(request.id)) { workInfo ->
            _downloadWorkInfo.value = workInfo
        }
    }

    override fun onIncomingMessage(chatId: String, dto: IncomingMessageDTO) {
        // Ignore messages of other chats and those sent by the current user
        if (this::chatId.isInitialized && this.chatId != chatId || dto.sender.id == currentUserId.value) return

        viewModelScope.launch {
            addIncomingMessage(dto)
            // This uses the chatId parameter, which shadows the property. They are equal here when
            // the property is set.
            sendReadReceipts(ChatMessageIdsParams(chatId, listOf(dto.id.toString())))
            _newMessageReceived.emit(Unit)
        }
    }

    override fun onOutgoingMessageRead(messageId: Int, chatId: String, userId: String) {
        if (this::chatId.isInitialized && this.chatId != chatId) return

        viewModelScope.launch {
            // The lock admits one holder at a time, so read receipts are applied one after
            // another.
            concurrencyLimiter.withLock {
                addReadReceipt(MessageUserParams(messageId, userId))
            }
        }
    }

    // MediaCallback's card click on an attachment.
    override fun onMediaAdded(media: Media) = onAttachmentMediaClicked(media)

    fun onAttachmentMediaClicked(media: Media) {
        logger.debug(media.toString())

        viewModelScope.launch {
            enqueueMediaDownload(media.uri)
        }
    }

    override fun onMediaRemoved(media: Media) {
        logger.debug(media.toString())
        // Removes every entry equal to media, not only the first.
        _attachments.value = attachments.value.filter { it != media }
    }

    /**
     * Adds the [media] files up to the first one above
     * [MAX_ATTACHMENT_SIZE_BYTES] to [attachments]; that file and
     * all following ones are handed to [addPendingOutgoingAttachments].
     */
    fun addAttachments(media: List<Media>) {
        // An empty selection clears the attachments and queues nothing as pending.
        if (media.isEmpty()) {
            _attachments.value = emptyList()
            return
        }

        // Sorting by type decides which files come after the first oversized one, and so which
        // files are moved to pending.
        val mediaList = media.sortedBy { it.type }

        // Stops at the first file over the limit, so any smaller files sorted after it are also
        // left out. Example: sizes 10, 60 and 5 MB give attachments of just the 10 MB file.
        val finalAttachments = mediaList.takeWhile {
            bytesToMegabytes(it.size) <= bytesToMegabytes(MAX_ATTACHMENT_SIZE_BYTES)
        }
        _attachments.value = finalAttachments

        var addedExceedingMedia = false
        // This is the complement of takeWhile above: from the first oversized file on, every file
        // is kept. Together the two lists split mediaList, so each file lands in exactly one of
        // them. The flag relies on filter visiting items in list order.
        val pendingOutgoingAttachments = mediaList
            .filter {
                when (addedExceedingMedia) {
                    /*
                     * If true, all media are added to pendingMedia,
                     * regardless of their size.
                     */
                    true -> true

                    else -> {
                        val mediaSize = bytesToMegabytes(it.size)
                        when (mediaSize > bytesToMegabytes(MAX_ATTACHMENT_SIZE_BYTES)) {
                            true -> true.also { addedExceedingMedia = true }
                            else -> false
                        }
                    }
                }
            }

        viewModelScope.launch {
            addPendingOutgoingAttachments(pendingOutgoingAttachments, chatId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the service would keep calling and holding this view model after it is
        // cleared.
        webSocketService.removeMessageEventListener(this)
    }

    override fun onMessageClick(message: ChatMessage) {
        viewModelScope.launch {
            _messageClicked.emit(message)
        }
    }

    /**
     * Returns true only for the four handled types. For any other type the event is reported as
     * not consumed.
     */
    override fun onMessageLongClick(message: ChatMessage): Boolean {
        val handled: Boolean
        if (message is TextMessage || message is AttachmentMessage || message is IncomingMessage || message is ImageMessage) {
            viewModelScope.launch {
                _messageLongClicked.emit(message)
            }
            handled = true
        } else {
            logger.warn("Click not handle for message type ${message.javaClass.simpleName}")
            handled = false
        }
        return handled
    }

    /**
     * Flips [PreferenceStore.firstStatMsgTooltipShownKey] and caches the stored flag, as the
     * message-template screen does for its own view model.
     */
    fun markFirstStatMessageWarningShown() {
        viewModelScope.launch {
            dataStore[PreferenceStore.firstStatMsgTooltipShownKey] = true
            statTooltipShown = dataStore.observeOrDefault(PreferenceStore.firstStatMsgTooltipShownKey, false).first()
        }
    }

    /** Flips [PreferenceStore.firstUrgentMsgTooltipShownKey] and caches the stored flag. */
    fun markFirstUrgentMessageWarningShown() {
        viewModelScope.launch {
            dataStore[PreferenceStore.firstUrgentMsgTooltipShownKey] = true
            urgentTooltipShown = dataStore.observeOrDefault(PreferenceStore.firstUrgentMsgTooltipShownKey, false).first()
        }
    }

    fun removeQuotedView() {
        quotedPosition = null
        replyToId = null
        viewModelScope.launch {
            _quotedMessage.emit(null)
        }
    }

    fun retry(message: ChatMessage2) {
        when (message) {
            is TextMessage -> {
                require(message is TextMessage)
                viewModelScope.launch {
                    retryMessageWithUniqueId(UniqueKeyParams(message.uniqueId))
                }
            }

            is AttachmentMessage, is ImageMessage -> retryAttachment(message)

            else -> {
                logger.warn("Resend not handle for message type ${message.javaClass.simpleName}")
            }
        }
    }

    private fun retryAttachment(message: ChatMessage2) {
        // Throws IllegalArgumentException for any other message type.
        require(message is AttachmentMessage || message is ImageMessage)
        val uri: String? = when (message) {
            is ImageMessage -> message.imageUrl
            is AttachmentMessage -> message.attachmentUri
            else -> null
        }

        // Without a uri the message status is left unchanged and only the failure event is
        // emitted.
        if (uri == null) {
            viewModelScope.launch {
                _attachmentRetryFailed.emit(Unit)
            }
            return
        }

        // The status update is not awaited before the worker is enqueued.
        viewModelScope.launch {
            updateMessageToStatus(message.uniqueId, MessageStatus.SENDING)
        }
        val inputData = workDataOf(
            "melvedor:send-attachment-worker:key-attachment-uri" to uri,
            "melvedor:send-attachment-worker:key-retry-unique-id" to message.uniqueId
        )
        val request = OneTimeWorkRequest.Builder(SendAttachmentMessageWorker::class.java)
            .setInputData(inputData)
            .build()
        workManager.enqueue(request)
    }

    /** The id of the message the reply being written quotes; null when there is none. */
    var replyToId: Int? = null

    /** Quotes [message] above the input: the messages sent next reply to it. */
    fun showQuotedView(message: ChatMessage) {
        replyToId = message.id
        viewModelScope.launch {
            showQuotedViewBlock(message)
        }
    }

    /** Drops the quoted message, so the next message is no reply. */
    fun clearReply() = removeQuotedView()

    /** The text being written. */
    fun getMessageText(): String = text

    /** Replaces the text being written with [newText] (an empty one after sending). */
    fun clearMessageText(newText: String) {
        text = newText
    }

    /** The priority the next message is sent with. */
    val priorityLiveData: LiveData<MessagePriority> get() = priority

    fun setPriority(newPriority: MessagePriority) {
        _priority.value = newPriority
    }

    /** The conversation's id. */
    fun chatIdValue(): String = chatId

    /** The files picked to be sent with the next message. */
    val attachmentsFlow: StateFlow<List<Media>> get() = attachments

    fun clearAttachments() {
        _attachments.value = emptyList()
    }

    /** Stores the text and priority being written as [chatId]'s draft, replacing its stored one. */
    fun addMessageDraft(chatId: String) {
        val draft = MessageDraft(chatId, text, priority.value ?: MessagePriority.DEFAULT)
        viewModelScope.launch {
            addMessageDraft.invoke(DraftParams(draft))
        }
    }

    /** Sends the text [message] to the conversation. */
    fun sendMessage(message: OutgoingTextMessage) {
        viewModelScope.launch {
            sendMessageBlock(message)
        }
    }

    /**
     * Stores the attachment [messages] as sending, then enqueues their uploads [requests]; each
     * message's unique id is its upload's work id, by which the upload worker finds it.
     */
    fun enqueueAttachments(messages: List<OutgoingAttachmentMessage>, requests: List<OneTimeWorkRequest>) {
        viewModelScope.launch {
            addPendingOutgoingAttachments(AttachmentParams(ArrayList(messages)))
            workManager.enqueue(requests)
        }
    }

    companion object {

        /**
         * The first load is 60 items, or three pages. Loading continues once within 40 items (two
         * pages) of either end.
         */
        private val PAGING_CONFIG = PagingConfig(
            pageSize = 20,
            prefetchDistance = 40,
            enablePlaceholders = true,
            initialLoadSize = 60
        )

        // 50 MB
        private const val MAX_ATTACHMENT_SIZE_BYTES = 52_428_800L
    }
}
