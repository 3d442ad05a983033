package com.melvedor.drarolio.ui.home.chat.message

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.chat.member.UserProfile
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.LookupResult
import app.core.result.OptionNothing
import app.core.result.OptionSome
import app.core.result.Result2
import app.model.ErrorResult
import app.model.Outcome
import app.model.SuccessResult
import app.ui.onboarding.ActionCollector
import app.util.ConnectionStateObserver
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.chat.models.ChatMemberLeftReason
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.AvatarPlaceholder
import com.melvedor.drarolio.common.AvatarUrl
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.escalation.EscalationUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import escalation.ActiveEscalation
import escalation.PropertyChangeHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import params.StartEscalationRequest
import serialization.ChatEventListener
import serialization.ChatSessionManager
import javax.inject.Inject

/**
 * The message screen's chat: MessageActivity hands it the chat id and type, and it loads the chat,
 * its escalation, title, avatar and recipient for the header, the banner and the fragment, and
 * tells the activity when the chat closes, a member leaves or another chat is started.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class MessageActivityVM @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val chatRepository: ChatRepository,
    private val webSocketService: ChatSessionManager,
    private val escalationUseCases: EscalationUseCases,
    private val dataStore: PreferenceStore,
    private val logger: Logger2,
) : ViewModel(), ChatEventListener {

    /** The chat type the activity opened; set on creation and on every new intent. */
    val participantStateFlow = MutableStateFlow<LookupResult<ChatType>>(OptionNothing)

    /** The chat id the activity opened; set on creation and on every new intent. */
    val chatStateFlow = MutableStateFlow<LookupResult<ChatId>>(OptionNothing)

    /** Eagerly shared so the chat events and the title read the signed-in user synchronously. */
    private val selfUserId: StateFlow<String> = dataStore.observe(PreferenceStore.userIdKey)
        .map { it as String? ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    private val _isLoadingLiveData = MutableLiveData(false)
    val isLoadingLiveData: LiveData<Boolean> = _isLoadingLiveData

    private val _chatLiveData = MutableLiveData<Outcome<Chat>>()
    /** The last chat load: SuccessResult with the chat, or ErrorResult with its cause. */
    val chatLiveData: LiveData<Outcome<Chat>> = _chatLiveData

    // Escalation fetches of the open chat, and failures of the chat load.
    private val escalationResult = MutableLiveData<Result2<Throwable, ActiveEscalation?>>()
    private val loadFailure = MutableLiveData<Result2<Throwable, Chat>>()

    /** The loaded chat, with its escalation replaced by the latest fetch of it. */
    @JvmField
    val chatMediatorLiveData = MediatorLiveData<Chat?>()

    /** Connection messages for failed loads: the activity shows them as toasts. */
    val errorMessageLiveData = MediatorLiveData<Any?>()

    /** True while the open chat is active, false once it is locked or removed. */
    val chatStatusLiveData: LiveData<Boolean> = chatMediatorLiveData.map { it?.status == ChatStatus.ACTIVE }

    private val _chatTitleLiveData = MediatorLiveData<Any?>()
    /** Title and subtitle of the chat as the signed-in user sees it. */
    @JvmField
    val chatTitleLiveData: LiveData<Any?> = _chatTitleLiveData

    private val _recipientFlow = MutableStateFlow<UserProfile?>(null)
    /** The other side of the chat (in a group its first other member; the user themself in a self chat). */
    val recipientFlow: StateFlow<UserProfile?> = _recipientFlow.asStateFlow()
    val recipient: StateFlow<UserProfile?> get() = recipientFlow

    /** Avatar of the chat: the recipient's picture in a direct chat, the chat image otherwise. */
    @JvmField
    internal val chatAvatarLiveData: LiveData<Pair<AvatarUrl, AvatarPlaceholder>> = chatMediatorLiveData.map { chat ->
        val url = recipientFlow.value?.takeIf { chat?.type != ChatType.GROUP }?.avatarUrl ?: chat?.avatarUrl
        Pair(AvatarUrl(url), AvatarPlaceholder(ContextCompat.getDrawable(context, R.drawable.ic_avatar_placeholder)))
    }

    private val _memberRemovedSharedFlow = MutableSharedFlow<Unit>()
    /** The signed-in user left or was removed from the open chat: the activity closes. */
    val memberRemovedSharedFlow: SharedFlow<Unit> = _memberRemovedSharedFlow.asSharedFlow()

    private val _typingFlow = MutableSharedFlow<Unit>()
    /** The loaded chat is locked: the activity shows that the chat is closed. */
    val typingFlow: SharedFlow<Unit> = _typingFlow.asSharedFlow()

    private val _escalationFlow = MutableSharedFlow<Unit>()
    /** Another member left the open chat: the activity shows that the member has left. */
    val escalationFlow: SharedFlow<Unit> = _escalationFlow.asSharedFlow()

    private val _chatEventFlow = MutableSharedFlow<Unit>()
    /** A page to the recipient was queued: the activity shows it. */
    val chatEventFlow: SharedFlow<Unit> = _chatEventFlow.asSharedFlow()

    private val _chatStartedStateFlow = MutableSharedFlow<Chat>()
    /** A chat started from this screen (with an alternate contact): the activity opens it. */
    val chatStartedStateFlow: SharedFlow<Chat> = _chatStartedStateFlow.asSharedFlow()

    private val _memberRemovedStateFlow = MutableSharedFlow<String>()
    /** A user id whose profile the activity opens. */
    val memberRemovedStateFlow: SharedFlow<String> = _memberRemovedStateFlow.asSharedFlow()

    private val _openEscalationFlow = MutableSharedFlow<Int>()
    /** The id of the escalation whose status the screen opens (EscalationStatusOrigin.Chat). */
    val openEscalationFlow: SharedFlow<Int> = _openEscalationFlow.asSharedFlow()

    init {
        @Suppress("UNCHECKED_CAST")
        val chatData = chatMediatorLiveData as MediatorLiveData<Any?>
        chatMediatorLiveData.addSource(_chatLiveData) { result ->
            if (result is SuccessResult) chatMediatorLiveData.value = result.data
        }
        chatMediatorLiveData.addSource(escalationResult, ConnectionStateObserver(this, chatData, 0))
        errorMessageLiveData.addSource(escalationResult, ConnectionStateObserver(this, errorMessageLiveData, 2))
        errorMessageLiveData.addSource(loadFailure, ConnectionStateObserver(this, errorMessageLiveData, 2))

        // The title follows both the chat and the signed-in user.
        val titleHandler = PropertyChangeHandler(this, 9)
        val selfUserIdData = MutableLiveData<String>()
        val updateTitle = { _: Any? ->
            val chat = chatMediatorLiveData.value
            val selfId = selfUserIdData.value
            if (chat != null && selfId != null) _chatTitleLiveData.value = titleHandler.invoke(chat, selfId)
        }
        _chatTitleLiveData.addSource(chatMediatorLiveData, updateTitle)
        _chatTitleLiveData.addSource(selfUserIdData, updateTitle)
        viewModelScope.launch { selfUserId.collect { selfUserIdData.value = it } }

        // Each opened chat id and type loads the chat once both are known.
        viewModelScope.launch {
            combine(chatStateFlow, participantStateFlow) { chatId, chatType ->
                if (chatId is OptionSome && chatType is OptionSome) Pair(chatId.value, chatType.value) else null
            }
                .filterNotNull()
                .collect(ActionCollector(this@MessageActivityVM, 19))
        }

        // Registered for the whole life of the view model and removed in onCleared.
        webSocketService.addMessageEventListener(this)
    }

    /**
     * Loads the chat and its recipient; a direct chat (self or single) is fetched with its
     * escalation.
     */
    fun loadChat(chatId: ChatId, isDirectChat: Boolean) {
        viewModelScope.launch {
            _isLoadingLiveData.value = true
            chatRepository.fetchChatById(chatId, isDirectChat).fold(
                { error ->
                    logger.error(error.toString())
                    _chatLiveData.value = ErrorResult(Exception(error.toString()))
                    loadFailure.value = EitherLeft(Exception(error.toString()))
                },
                { chat ->
                    val selfId = selfUserId.value
                    _recipientFlow.value = when {
                        chat.type == ChatType.SELF -> chat.members.firstOrNull()
                        else -> chat.members.firstOrNull { it.id != selfId }
                    }
                    _chatLiveData.value = SuccessResult(chat)
                    if (chat.status == ChatStatus.LOCKED) _typingFlow.emit(Unit)
                }
            )
            _isLoadingLiveData.value = false
        }
    }

    /** Fetches the open chat's escalation again; the chat shows the fetched state. */
    fun fetchChatEscalation() {
        val escalationId = chatMediatorLiveData.value?.escalation?.id ?: return
        viewModelScope.launch {
            _isLoadingLiveData.value = true
            val result = escalationUseCases.fetchActiveEscalationById(StartEscalationRequest(escalationId))
            // An escalation the server no longer has leaves the chat as it is.
            if (result !is EitherRight || result.value != null) escalationResult.value = result
            _isLoadingLiveData.value = false
        }
    }

    /** Asks the screen to open the status of the escalation with [escalationId]. */
    fun openEscalation(escalationId: Int) {
        viewModelScope.launch { _openEscalationFlow.emit(escalationId) }
    }

    /** Starts a chat with the recipient's alternate contact; the activity opens it. */
    fun switchToAlternateContact(userId: UserId) {
        viewModelScope.launch {
            chatRepository.startChatWith(null, listOf(userId.rawValue)).fold(
                { error -> logger.error("Failed to start a chat with the alternate contact: $error") },
                { chat -> _chatStartedStateFlow.emit(chat) }
            )
        }
    }

    override fun onMemberLeft(chatId: String, memberId: String, reason: ChatMemberLeftReason) {
        val openChatId = (chatStateFlow.value as? OptionSome)?.value?.rawValue
        if (chatId != openChatId) return
        viewModelScope.launch {
            if (memberId == selfUserId.value) _memberRemovedSharedFlow.emit(Unit) else _escalationFlow.emit(Unit)
        }
    }

    override fun onCleared() {
        webSocketService.removeMessageEventListener(this)
        super.onCleared()
    }
}
