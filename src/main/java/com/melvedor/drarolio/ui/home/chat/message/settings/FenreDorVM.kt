/*
 * Backs a chat's settings screen. Once chatId holds a non-empty id, the chat and its members are
 * observed and turned into the list rows the screen shows: a header, member rows, option rows and
 * a notification switch. User actions arrive as method calls, which run the chat use cases on
 * viewModelScope. Results go back through one-shot shared flows, such as error ids, navigation
 * home and confirmation requests, and successes also record analytics events. Building the rows
 * stores the member list and the notification switcher in fields, and the member-option and
 * switch-revert methods later read them, so those methods act on whatever the latest build saw.
 */
package com.melvedor.drarolio.ui.home.chat.message.settings

import analytics.AnalyticsService
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.raise.recover
import app.api.errors.MediaHelper
import app.chat.dto.ChatMinimal
import com.melvedor.drarolio.chat.LeaveConversation
import com.melvedor.drarolio.chat.MuteConversationUseCase
import com.melvedor.drarolio.chat.RemoveMemberUseCase as RemoveMember
import com.melvedor.drarolio.chat.SetConversationAvatarUseCase
import com.melvedor.drarolio.chat.SetConversationNameUseCase
import com.melvedor.drarolio.chat.UnMuteConversationUseCase
import com.melvedor.drarolio.chat.UpdateMemberPrivilege
import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.common.prefs.AppDataStore
import com.melvedor.drarolio.common.widget.models.NotificationSwitcher
import com.melvedor.drarolio.users.models.ChatMember
import app.chat.member.UserProfile as User
import com.melvedor.drarolio.utils.network.HCIOException
import errors.AddMembersError
import helpers.chatAvatarInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import picker.PickedAvatar
import app.core.result.OptionSome
import outcomes.KotlinResult as Outcome
import app.core.result.EitherLeft
import app.result.Failure
import app.result.Success
import settingsitems.SettingsHeaderItem
import settingsitems.SettingsMemberItem
import settingsitems.SettingsOptionItem
import settingsitems.SettingsTitleItem
import usecases.AddMembersToChat
import usecases.LeaveConversationParams
import usecases.MuteConversationParams
import usecases.ObserveChatMembers
import usecases.ObserveChatMinimalWithId
import usecases.RemoveMemberParams
import usecases.SetConversationAvatarParams
import usecases.SetConversationNameParams
import usecases.UnMuteConversationParams
import usecases.UpdateMemberPrivilegeParams

/**
 * Holds a Context for string lookups and avatar info for the whole life of the ViewModel, which
 * the lint suppression covers. The opt-in covers the flatMapLatest calls below.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@SuppressLint("StaticFieldLeak")
class FenreDorVM(
    private val context: Context,
    dataStore: AppDataStore,
    private val observeChatMinimalWithId: ObserveChatMinimalWithId,
    private val observeChatMembers: ObserveChatMembers,
    private val addMembersToChat: AddMembersToChat,
    private val removeMember: RemoveMember,
    private val updateMemberPrivilege: UpdateMemberPrivilege,
    private val leaveConversation: LeaveConversation,
    private val muteConversationUseCase: MuteConversationUseCase,
    private val unMuteConversationUseCase: UnMuteConversationUseCase,
    private val setConversationNameUseCase: SetConversationNameUseCase,
    private val setConversationAvatarUseCase: SetConversationAvatarUseCase,
    private val analyticsService: AnalyticsService,
    internal val work: androidx.work.impl.WorkManagerImpl,
    private val logger: Logger,
) : ViewModel() {
    // Set while the switch is flipped back programmatically, so the resulting check change is ignored.
    private var isRevertingSwitch = false

    /**
     * A new switcher is made on each settings build. Because the field is lateinit,
     * revertNotificationSwitcher checks isInitialized first, since a revert can come before any
     * list was built.
     */
    private lateinit var notificationSwitcher: NotificationSwitcher

    /**
     * Started eagerly, so the id is collected before the screen subscribes. Nulls from the store
     * are dropped, and the initial value stands until the first id arrives.
     */
    private val currentUserId = dataStore
        .observe(AppDataStore.USER_ID)
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The signed-in user's id, which the chat's display name is worked out for. */
    internal val chatNameState get() = currentUserId

    /**
     * The screen writes this. Every use case call below passes its current value as the chat id.
     */
    val chatId = MutableStateFlow("")

    /**
     * Empty ids are filtered out, and flatMapLatest cancels the previous chat's observation when
     * the id changes. Sharing stops 5 seconds after the last subscriber leaves, so a short
     * resubscription, such as a configuration change, keeps the upstream running. The value is
     * null until the first chat arrives.
     */
    val chat = chatId
        .filter { it.isNotEmpty() }
        .flatMapLatest { id -> observeChatMinimalWithId(id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /** True until the chat has loaded; the screen's loading include (fragment_conversation_settings) shows meanwhile. */
    val notificationCheckedState: LiveData<Boolean> = chat.map { it == null }.asLiveData()

    /**
     * Rebuilds the whole row list whenever the chat, its members or the current user id changes.
     * Rows come in this order: header, members title, one row per member, add-members (groups
     * only), an empty-text title, the notification switch, and leave (groups only). Example: a
     * group with 3 members gives 1+1+3+1+1+1+1 = 9 rows, and a non-group chat with 2 members gives
     * 6.
     */
    val settings = chat
        .filterNotNull()
        .flatMapLatest { chatMinimal ->
            combine(observeChatMembers(chatMinimal.id), currentUserId) { chatMembers, userId ->
                members = chatMembers
                val items = ArrayList<Any>()
                items.add(
                    SettingsHeaderItem(
                        chatMinimal.displayName(userId),
                        chatAvatarInfo(context, chatMinimal, userId)
                    )
                )
                // The member count is passed as the format argument of the string looked up by
                // this numeric id.
                val membersTitle = SettingsTitleItem(context.getString(2132017508, chatMembers.size))
                // Each member is cast to ChatMember, so a member of another type would throw
                // ClassCastException here.
                val memberItems = chatMembers.map { SettingsMemberItem(it as ChatMember) }
                items.add(membersTitle)
                items.addAll(memberItems)
                if (chatMinimal.type == ChatType.GROUP) {
                    items.add(SettingsOptionItem(FenreDorOptions.ADD_MEMBERS, null))
                }
                // A title row with empty text, placed between the member block and the option
                // rows.
                items.add(SettingsTitleItem(""))
                // The switch starts checked when the chat is not muted, and its callback is
                // onNotificationSwitcherCheckedChanged. Replacing the field means
                // revertNotificationSwitcher always works on the newest row.
                notificationSwitcher = NotificationSwitcher(
                    context.getString(2132018506),
                    !chatMinimal.isMuted,
                    ::onNotificationSwitcherCheckedChanged
                )
                items.add(SettingsOptionItem(FenreDorOptions.NOTIFICATION, notificationSwitcher))
                if (chatMinimal.type == ChatType.GROUP) {
                    items.add(SettingsOptionItem(FenreDorOptions.LEAVE_CHAT, null))
                }
                // Returns a read-only copy of the built list.
                items.toList()
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /**
     * Empty until the first settings build, and written only inside that build.
     */
    private var members: List<User> = emptyList()

    /**
     * These event flows have no replay and no buffer. An emit with no collector is dropped, and
     * with collectors present the emitting coroutine waits until each one has taken the value.
     */
    private val _muteConversationEvent = MutableSharedFlow<Unit>()
    val muteConversationEvent = _muteConversationEvent.asSharedFlow()

    private val _unMuteConversationEvent = MutableSharedFlow<Unit>()
    val unMuteConversationEvent = _unMuteConversationEvent.asSharedFlow()

    private val _addMembersEvent = MutableSharedFlow<List<User>>()
    val addMembersEvent = _addMembersEvent.asSharedFlow()

    /**
     * Carries the numeric ids that the methods below pick for each failure.
     */
    private val _errorEvent = MutableSharedFlow<Int>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Pairs the options allowed for the tapped member with that member. It is public and mutable,
     * unlike the other event flows.
     */
    val curentMemberSelectedEvent = MutableSharedFlow<Pair<List<ChatMemberPrivilegeOptions>, ChatMember>>()
    val curentMemberSelected = curentMemberSelectedEvent.asSharedFlow()

    private val _isMuted = MutableLiveData(false)
    val isMuted: LiveData<Boolean> = _isMuted

    private val _leaveConversationEvent = MutableSharedFlow<Unit>()
    val leaveConversationEvent = _leaveConversationEvent.asSharedFlow()

    /**
     * Separate from leaveConversationEvent: this one fires only after the leave call succeeded
     * with true.
     */
    private val _leaveSuccess = MutableSharedFlow<Unit>()
    val leaveSuccessEvent = _leaveSuccess.asSharedFlow()

    private val _editNameEvent = MutableSharedFlow<Unit>()
    val editNameEvent = _editNameEvent.asSharedFlow()

    private val _editAvatarEvent = MutableSharedFlow<Unit>()
    val editAvatarEvent = _editAvatarEvent.asSharedFlow()

    /**
     * Exposed through distinctUntilChanged, so two equal values in a row reach a collector once.
     * Each enqueued work request carries a new id.
     */
    private val _avatarUploadEvent = MutableSharedFlow<Any?>()
    val avatarUploadEvent = _avatarUploadEvent.distinctUntilChanged()

    private val _goToHome = MutableSharedFlow<Unit>()
    val goToHome = _goToHome.asSharedFlow()

    /**
     * Emits the member list from the latest settings build, or an empty list if no build has run.
     */
    fun addMembersClick() {
        viewModelScope.launch {
            _addMembersEvent.emit(members)
        }
    }

    /**
     * Sets the flag before flipping the switch to the opposite of its current state. A
     * check-change callback raised by setChecked is then swallowed instead of starting another
     * mute or unmute.
     */
    fun revertNotificationSwitcher() {
        isRevertingSwitch = true
        if (::notificationSwitcher.isInitialized) {
            notificationSwitcher.setChecked(!notificationSwitcher.isChecked())
        }
    }

    /**
     * Unchecked means notifications off, so it emits the mute request, and checked emits the
     * unmute request. The first callback after a revert only clears the flag, so each revert
     * ignores exactly one change.
     */
    private fun onNotificationSwitcherCheckedChanged(checked: Boolean) {
        logger.debug("Check Changed: $checked")
        if (isRevertingSwitch) {
            isRevertingSwitch = false
        } else {
            viewModelScope.launch {
                if (!checked) {
                    _muteConversationEvent.emit(Unit)
                } else {
                    _unMuteConversationEvent.emit(Unit)
                }
            }
        }
    }

    /**
     * A row of the settings list was tapped: an option runs its action and a member is offered the
     * actions on it. The notification row answers through its switch (onToggledChange).
     */
    fun onMenuOptionClicked(item: Any) {
        // Other item types, such as header or title rows, match no branch and are ignored.
        when (item) {
            is SettingsOptionItem -> when (item.option) {
                FenreDorOptions.ADD_MEMBERS -> addMembersClick()
                FenreDorOptions.LEAVE_CHAT -> leaveConversationClick()
                // This row is handled through onToggledChange instead.
                FenreDorOptions.NOTIFICATION -> Unit
            }
            is SettingsMemberItem -> onRecipientClick(item.recipient)
        }
    }

    /** The notification switch was flipped. */
    fun onToggledChange(checked: Boolean) = onNotificationSwitcherCheckedChanged(checked)

    /** The image picker's result: the picked image becomes the chat's picture; no image is only logged. */
    fun onMediaSelected(result: Any?) {
        // A result that is not a Uri throws ClassCastException, and null means nothing was picked.
        val selectedUri = result as Uri?
        if (selectedUri != null) {
            // MediaHelper.queryMedia builds the PickedAvatar from the Uri, and that avatar is then
            // uploaded.
            uploadConversationAvatar(MediaHelper.queryMedia(context, selectedUri))
        } else {
            logger.e("No media selected")
        }
    }

    /**
     * The count given to analytics is the size of the list passed in.
     */
    fun addMembers(newMembers: List<User>) {
        viewModelScope.launch {
            onMembersAdded(addMembersToChat(chatId.value, newMembers), newMembers.size)
        }
    }

    /** The contact picker's result: on RESULT_OK the picked contacts' ids are added to the chat. */
    fun onContactSelected(result: Any?) {
        // A result of another type throws ClassCastException. Results that are not RESULT_OK, or
        // that carry no data, are ignored.
        val activityResult = result as ActivityResult
        val data = activityResult.data
        if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra becomes an empty list, which is still sent to addMembersToChat.
            addMembers(data.getStringArrayListExtra("melvedor:intent-result-key:selected-contacts").orEmpty())
        }
    }

    /** Adds the users of [memberIds] (the ids the contact picker returns) to the chat. */
    @JvmName("addMemberIds")
    fun addMembers(memberIds: List<String>) {
        // The JvmName is needed because List<User> and List<String> erase to the same JVM
        // signature as the other addMembers.
        viewModelScope.launch {
            onMembersAdded(addMembersToChat(chatId.value, memberIds), memberIds.size)
        }
    }

    /**
     * On success, analytics is recorded only when the chat id parses into a ChatId. Each failure
     * maps to one error id, except NotChatMember, which sends the screen home.
     */
    private suspend fun onMembersAdded(result: Outcome<Unit, AddMembersError>, count: Int) {
        when (result) {
            is Outcome.Success -> {
                val id = ChatId.newInstance(chatId.value)
                if (id is OptionSome) {
                    analyticsService.trackMembersAdded(id.value, count)
                }
            }
            is Outcome.Failure -> {
                when (val error = result.error) {
                    AddMembersError.NotAllowed -> _errorEvent.emit(2132017824)
                    AddMembersError.NotChatMember -> _goToHome.emit(Unit)
                    AddMembersError.ChatNotFound -> _errorEvent.emit(2132017873)
                    is AddMembersError.Server -> _errorEvent.emit(2132017828)
                    is AddMembersError.Unexpected -> _errorEvent.emit(2132017884)
                }
            }
        }
    }

    /**
     * Calls the mute use case for the current chat. On failure no analytics event is sent.
     */
    fun muteConversation() {
        viewModelScope.launch {
            val result = muteConversationUseCase.invoke(MuteConversationParams(chatId.value))
            // A failed call flips the switch back to the chat's real state.
            if (result !is Success) {
                revertNotificationSwitcher()
                return@launch
            }
            // raise(Unit) exits the block, and the empty recovery ignores it. If the id doesn't
            // parse, only the analytics event is skipped.
            recover<Unit, Unit>({
                val id = ChatId.newInstance(chatId.value)
                if (id !is OptionSome) raise(Unit)
                if (result !is Success) raise(Unit)
                analyticsService.trackChatMuted(id.value)
            }) { }
        }
    }

    /**
     * Works like muteConversation, for unmuting: the same revert on failure, and analytics only
     * after success with an id that parses.
     */
    fun unMuteConversation() {
        viewModelScope.launch {
            val result = unMuteConversationUseCase.invoke(UnMuteConversationParams(chatId.value))
            if (result !is Success) {
                revertNotificationSwitcher()
                return@launch
            }
            recover<Unit, Unit>({
                val id = ChatId.newInstance(chatId.value)
                if (id !is OptionSome) raise(Unit)
                if (result !is Success) raise(Unit)
                analyticsService.trackChatUnmuted(id.value)
            }) { }
        }
    }

    /**
     * Only asks the screen to confirm; the actual leaving happens in leaveConversation.
     */
    fun leaveConversationClick() {
        viewModelScope.launch {
            _leaveConversationEvent.emit(Unit)
        }
    }

    fun leaveConversation() {
        viewModelScope.launch {
            // A Success carrying false counts as a failure and gets the generic leave error id.
            // Analytics runs only after a true success, because every other branch returns early.
            when (val result = leaveConversation.invoke(LeaveConversationParams(chatId.value))) {
                is Success -> {
                    if (result.value) {
                        _leaveSuccess.emit(Unit)
                    } else {
                        _errorEvent.emit(2132017813)
                        return@launch
                    }
                }
                is Failure -> {
                    val error = result.exception
                    if (error is HCIOException) {
                        // HCIOException errors are mapped by their server code. Not being a member
                        // sends the screen home, being the last admin gets its own error id, and
                        // any other code gets the generic one.
                        when (ServerErrorCode.fromServerValue(error.errorCode)) {
                            ServerErrorCode.USER_NOT_MEMBER_OF_CHAT -> _goToHome.emit(Unit)
                            ServerErrorCode.LAST_ADMIN_OF_CHAT -> _errorEvent.emit(2132017892)
                            else -> _errorEvent.emit(2132017813)
                        }
                    } else {
                        // Any other exception also gets the generic id.
                        _errorEvent.emit(2132017813)
                    }
                    return@launch
                }
            }

            val id = ChatId.newInstance(chatId.value)
            if (id is OptionSome) {
                analyticsService.trackLeaveChat(id.value)
            }
        }
    }

    /**
     * Only groups can be renamed. For other chats, or while the chat is still null before loading,
     * neither the flag nor the event is set.
     */
    fun onConversationNameClick() {
        if (chat.value?.type == ChatType.GROUP) {
            _isEditingConversationName.value = true
            viewModelScope.launch {
                _editNameEvent.emit(Unit)
            }
        }
    }

    /**
     * The use case result is not examined. The analytics event follows whenever the id parses.
     */
    fun setConversationName(name: String) {
        viewModelScope.launch {
            setConversationNameUseCase.invoke(SetConversationNameParams(chatId.value, name))
            val id = ChatId.newInstance(chatId.value)
            if (id is OptionSome) {
                analyticsService.trackChatTitleChanged(id.value)
            }
        }
    }

    /**
     * Same group-only rule as for the name: other chats, or an unloaded chat, emit nothing.
     */
    fun onConversationAvatarClick() {
        if (chat.value?.type == ChatType.GROUP) {
            viewModelScope.launch {
                _editAvatarEvent.emit(Unit)
            }
        }
    }

    /**
     * avatar.data becomes the worker's input, and the request id is emitted right after
     * enqueueing.
     */
    fun uploadConversationAvatar(avatar: PickedAvatar) {
        viewModelScope.launch {
            // The picture is uploaded by the upload worker; the screen follows the work by its id.
            val upload = androidx.work.OneTimeWorkRequestBuilder<com.melvedor.drarolio.media.UploadMediaWorker>().setInputData(avatar.data).build()
            work.enqueue(upload)
            _avatarUploadEvent.emit(upload.id)
        }
    }

    /**
     * An EitherLeft result emits an error id, and any other result leads to nothing more.
     */
    fun setConversationAvatar(avatar: Int) {
        viewModelScope.launch {
            val result = setConversationAvatarUseCase.invoke(SetConversationAvatarParams(chatId.value, avatar))
            if (result is EitherLeft) {
                _errorEvent.emit(2132017753)
            }
        }
    }

    // Options offered for a member depend on the current user's privilege and on the selected member.
    fun onRecipientClick(currentMember: ChatMember) {
        viewModelScope.launch {
            // Outside groups, or before the chat loads, tapping any member offers only
            // VIEW_PROFILE.
            if (chat.value?.type != ChatType.GROUP) {
                val options = listOf(ChatMemberPrivilegeOptions.VIEW_PROFILE)
                curentMemberSelectedEvent.emit(options to currentMember)
                return@launch
            }

            // Finds the current user among the members of the latest build. If the user is absent
            // or not a ChatMember, nothing is emitted.
            val me = members.firstOrNull { it.isSelf } as? ChatMember ?: return@launch

            when (me.privilege) {
                // A regular user may only view profiles, whoever is tapped.
                ChatMemberPrivilege.REGULAR -> {
                    val options = listOf(ChatMemberPrivilegeOptions.VIEW_PROFILE)
                    curentMemberSelectedEvent.emit(options to currentMember)
                }
                ChatMemberPrivilege.ADMIN -> {
                    // Example: an admin tapping a regular member gets every option except
                    // DEMOTE_ADMIN. Tapping another admin gives every option except MAKE_ADMIN,
                    // and tapping themselves gives only VIEW_PROFILE.
                    when (currentMember.privilege) {
                        ChatMemberPrivilege.REGULAR -> {
                            val options = ChatMemberPrivilegeOptions.entries
                                .filter { o -> o != ChatMemberPrivilegeOptions.DEMOTE_ADMIN }
                            curentMemberSelectedEvent.emit(options to currentMember)
                        }
                        ChatMemberPrivilege.ADMIN -> {
                            val options = if (currentMember.isSelf) {
                                listOf(ChatMemberPrivilegeOptions.VIEW_PROFILE)
                            } else {
                                ChatMemberPrivilegeOptions.entries
                                    .filter { o -> o != ChatMemberPrivilegeOptions.MAKE_ADMIN }
                            }
                            curentMemberSelectedEvent.emit(options to currentMember)
                        }
                    }
                }
            }
        }
    }

    /**
     * A Failure result emits an error id. Any other result records analytics when the id parses.
     */
    fun removeMember(member: User) {
        viewModelScope.launch {
            val result = removeMember.invoke(RemoveMemberParams(chatId.value, member))
            if (result is Failure) {
                _errorEvent.emit(2132017862)
            } else {
                val id = ChatId.newInstance(chatId.value)
                if (id is OptionSome) {
                    analyticsService.trackMemberRemoved(id.value)
                }
            }
        }
    }

    /**
     * Promotes the member to ADMIN. An EitherLeft result emits an error id, and otherwise the
     * privilege change is tracked when the id parses.
     */
    fun makeAdmin(member: User) {
        viewModelScope.launch {
            val result = updateMemberPrivilege.invoke(
                UpdateMemberPrivilegeParams(chatId.value, member, ChatMemberPrivilege.ADMIN)
            )
            if (result is EitherLeft) {
                _errorEvent.emit(2132017817)
            } else {
                val id = ChatId.newInstance(chatId.value)
                if (id is OptionSome) {
                    analyticsService.trackPrivilegeChanged(id.value, ChatMemberPrivilege.ADMIN)
                }
            }
        }
    }

    /**
     * Sets the member back to REGULAR, with the same error and analytics handling as makeAdmin but
     * its own error id.
     */
    fun demoteAdmin(member: User) {
        viewModelScope.launch {
            val result = updateMemberPrivilege.invoke(
                UpdateMemberPrivilegeParams(chatId.value, member, ChatMemberPrivilege.REGULAR)
            )
            if (result is EitherLeft) {
                _errorEvent.emit(2132017767)
            } else {
                val id = ChatId.newInstance(chatId.value)
                if (id is OptionSome) {
                    analyticsService.trackPrivilegeChanged(id.value, ChatMemberPrivilege.REGULAR)
                }
            }
        }
    }

    /** Whether the chat's name is being edited (the name dialog is open); back ends it. */
    private val _isEditingConversationName = MutableStateFlow(false)
    /**
     * Set by onConversationNameClick, for groups only, and cleared by onEditConversationNameEnded.
     */
    val isEditingConversationName = _isEditingConversationName.asStateFlow()

    /** The name dialog was left: the chat's name is no longer being edited. */
    fun onEditConversationNameEnded() {
        _isEditingConversationName.value = false
    }

    /** The screen is left: no chat is set any more, so the screen stops following it. */
    fun disconnectFromConversation() {
        chatId.value = ""
    }

    /** Member actions the screen applies or confirms (block, make admin, make member). */
    private val _membersState = MutableSharedFlow<SettingsEvent.MemberEvent>()
    val membersState = _membersState.asSharedFlow()

    /** Member actions asked for from the member settings (block asks for confirmation first). */
    private val _memberSettingsEvents = MutableSharedFlow<SettingsEvent.MemberEvent>()
    val memberSettingsEvents = _memberSettingsEvents.asSharedFlow()

    /** Unblocking a contact asked for: the screen confirms it first. */
    private val _unblockConfirmationEvents = MutableSharedFlow<Unit>()
    val unblockConfirmationEvents = _unblockConfirmationEvents.asSharedFlow()

    /** Where the screen goes: a page to open ([SettingsEvent.OpenUrl]) or a destination (NavDirections). */
    private val _navigationEvents = MutableSharedFlow<Any>()
    val navigationEvents = _navigationEvents.asSharedFlow()

    /**
     * Blocking [member] was confirmed. No file of the tree holds a blocking use case or call, so the
     * request is only logged.
     */
    fun blockMember(member: User) {
        logger.debug("Block requested for member ${member.id}")
    }
}
