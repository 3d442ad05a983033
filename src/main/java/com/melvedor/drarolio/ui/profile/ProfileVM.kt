package com.melvedor.drarolio.ui.profile

import app.analytics.events.AnalyticsEventLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.di2.BaseDrarolioApplication
import app.chat.params.ChatRepositoryHolderR
import app.util.getOrNull
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.common.widget.models.AddFieldElement
import com.melvedor.drarolio.common.widget.models.SpacerItem
import com.melvedor.drarolio.common.widget.models.ZeroIntSpacing
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.media.UploadMediaWorker
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.chat.models.Chat
import app.visitor.Visitable
import com.melvedor.drarolio.users.profile.UserProfileService
import com.melvedor.drarolio.utils.extensions.orFalse
import errors.AppFailure as AppError
import errors.FailedRequest
import errors.ForbiddenFailure as Forbidden
import errors.GenericFailure as GenericError
import errors.NoInternet
import errors.ServerBusy
import errors.SessionExpired
import app.featureflags.FeatureFlagClient
import app.featureflags.FeatureFlagClient as FeatureFlagClientImpl
import app.featureflags.flags
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.chat.member.AddFieldOption
import app.chat.member.ProfileDatePickerField
import app.chat.member.ProfileDropdownField
import app.chat.member.ProfileField
import app.chat.member.ProfilePhoneField
import app.chat.member.ProfileSection
import app.chat.member.ProfileTextField
import profileui.ProfileActions
import state.ProfileLoading
import java.util.UUID
import android.net.Uri
import app.api.errors.MediaHelper

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class ProfileVM(
    context: BaseDrarolioApplication,
    internal val analyticsService: AnalyticsEventLogger,
    internal val startChat: ChatRepositoryHolderR,
    internal val ffs: FeatureFlagClient,
    private val userProfileService: UserProfileService,
    organizationService: OrganizationService,
    internal val dataStore: PreferenceStore,
    internal val workManager: WorkManager,
    internal val logger: Logger,
) : ViewModel() {
    internal var dirty = false
    /** The application, for reading picked photos. */
    private val appContext: android.content.Context = context

    /** The organisation's service (address labels, profile template), as the profile collectors name it. */
    internal val organizationRepository: OrganizationService = organizationService

    /** The split-off jobs (AddAddressJob, SaveProfileBody, ...) name the profile service this way. */
    internal val profileRepository get() = userProfileService

    val currentUserFlow =
        organizationService.currentOrganization()
            .map { organization -> organization }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val pendingActions = ProfileActions()
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()
    private val _refreshing = MutableStateFlow(false)
    val refreshing = _refreshing.asStateFlow()
    internal val toastEvents = MutableSharedFlow<Int>()
    val toastEventsFlow = toastEvents.asSharedFlow()
    internal val snackbarEvents = MutableSharedFlow<Chat>()
    val snackbarEventsFlow = snackbarEvents.asSharedFlow()
    internal val _editMode = MutableStateFlow(false)
    /** Whether the profile list has moved away from its top (set by the profile screens' scroll listener). */
    internal val isScrolling = MutableStateFlow(false)
    val editModeFlow = _editMode.asStateFlow()
    internal val userId = MutableStateFlow("")
    /**
     * This flow has no replay, so only collectors already running see a pushed user. itemsFlow and
     * addressItems start eagerly and are declared before init.
     */
    internal val userUpdates = MutableSharedFlow<User?>()

    // Users pushed directly plus the user observed for the current id
    private val userSource =
        merge(
            userUpdates,
            userId
                .filter { it.isNotEmpty() }
                .flatMapLatest { id -> userProfileService.observeUser(id) },
        )
    /**
     * The 5000 ms stop timeout keeps the upstream alive across a short gap in subscribers, such as
     * a configuration change.
     */
    val profileState = userSource.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val headerTitle: StateFlow<String?> =
        profileState
            .filterNotNull()
            .map { user -> user.fullName ?: context.getString(R.string.profile) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), context.getString(R.string.profile))

    val noteCounts =
        profileState
            .filterNotNull()
            .flatMapLatest { user -> userProfileService.observeNotes(user) }
            .map { notes -> notes.size }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    val showBanner =
        profileState
            .filterNotNull()
            .map { user -> user.isDirectorySynced }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    /** The edit form's name and phone inputs are locked for a directory-synced profile (the state showBanner reads). */
    @JvmField val fieldsLocked: StateFlow<Boolean?> = showBanner

    /** The edit form's avatar placeholder: the user's initials, drawn as the chat avatars draw them. */
    @JvmField val avatarDrawable: StateFlow<android.graphics.drawable.Drawable?> =
        profileState
            .filterNotNull()
            .map { user -> app.api.errors.SpannableUtils.createInitialsDrawable(24, 80, app.support3.initialsOf(user.fullName)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val showAvatar =
        profileState
            .filterNotNull()
            .map { user -> user.avatarUrl != null }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = false)
    val showEditButton =
        profileState
            .filterNotNull()
            .map { user -> !user.isDirectorySynced }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = false)
    val showDeleteButton =
        profileState
            .filterNotNull()
            .map { user -> user.isDeletable }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = false)

    /**
     * This synthetic entry gets a fresh random id for each ViewModel instance. It always leads the
     * address items and is filtered out again by type in resetEdits.
     */
    val drarolioAddress =
        Address(
            UUID.randomUUID().toString(),
            "Message on Medlink",
            AddressType.DRAROLIO,
            null,
            AddressVisibility.PUBLIC,
            false,
        )
    val screenTitle: String = context.getString(R.string.settings)
    val titleText: String = context.getString(R.string.title_profile_locations).replaceFirstChar { it.uppercase() }
    val subtitleText: String =
        context.getString(R.string.drarolio_all_your_current_locations_will_be_seen_by_your_physician_s)
            .replaceFirstChar { it.uppercase() }

    /**
     * The entry starts eagerly so resetEdits can read a current value without a subscriber.
     */
    private val addressItems: StateFlow<List<Any>> =
        userSource
            .filterNotNull()
            .map { user -> userProfileService.getAddresses(user) }
            .map { addresses -> addresses.sortedBy { it.type } }
            .map { addresses -> listOf<Any>(drarolioAddress) + addresses }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The address rows (the messaging entry first, then the addresses by type) as the profile screens' list adapters take them. */
    val addressesFlow get() = addressItems.map { items -> items.filterIsInstance<Visitable>() }

    /**
     * Built only from pushed users, not from the user observed by id. It starts eagerly so
     * rebuildItems can read its value at any time.
     */
    val itemsFlow =
        userUpdates
            .filterNotNull()
            .map { user -> userProfileService.getProfileSections(user) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val observeItemsFlow: StateFlow<Any> =
        profileState
            .filterNotNull()
            .map { user -> userProfileService.getProfileItems(user) }
            .map { items -> if (items.isEmpty()) ProfileLoading else items }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ProfileLoading)
    /**
     * False while the item list is empty and shown as loading. Before the first user arrives, the
     * value is true.
     */
    val canSave =
        observeItemsFlow
            .filterNotNull()
            .map { state -> state != ProfileLoading }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = true)
    /**
     * Maps a section id to the adapter position of that section's add-field row. rebuildItems
     * fills it, and removeField shifts it.
     */
    internal val positionByKey = HashMap<String, Int>()
    internal var isFirstLoad = true
    val nameInput = MutableStateFlow("")
    val surnameInput = MutableStateFlow("")
    val phoneInput = MutableStateFlow("")
    /**
     * Example: "Ann" and " " give false because both names must be non-blank, and saving is also
     * blocked while refreshing.
     */
    val enableSaveProfileBtn =
        combine(
            combine(nameInput, surnameInput) { firstName, lastName ->
                firstName.isNotBlank() && lastName.isNotBlank()
            },
            refreshing,
        ) { valid, busy -> valid && !busy }
    /** Whether the profile can be saved (canSave), as the about tab's binding reads it to drop the edit button and overlay. */
    val canSaveProfile get() = canSave

    /** Whether the edit screen's save action is enabled (enableSaveProfileBtn), as the edit screen collects it. */
    val saveEnabled get() = enableSaveProfileBtn
    internal val _addresses = MutableStateFlow<List<Address>>(emptyList())
    val addressListFlow = _addresses.asStateFlow()
    /** The edited phone numbers (the older form's phone list), in the order of the address list. */
    val phoneAddressState: StateFlow<List<Address>> =
        _addresses.map { addresses -> addresses.filter { it.type == AddressType.PHONE } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /** The edited email addresses (the older form's email list), in the order of the address list. */
    val emailAddressState: StateFlow<List<Address>> =
        _addresses.map { addresses -> addresses.filter { it.type == AddressType.EMAIL } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    internal val _groups = MutableStateFlow<List<Any>>(emptyList())
    val observeGroupsFlow = _groups.asStateFlow()
    val hasNotes =
        profileState
            .filterNotNull()
            .map { user -> userProfileService.getNoteCount(user) }
            .map { count -> count > 0 }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    internal val changedAddresses = ArrayList<Address>()
    internal val pendingNewAddresses = ArrayList<Address>()
    internal val removedAddresses = ArrayList<Address>()
    internal val addedAddresses = ArrayList<Pair<Address, com.melvedor.drarolio.common.types.ChallengeId>>()
    internal val pendingGroups = ArrayList<Any>()
    internal val fieldsList: ArrayList<ProfileField> = arrayListOf<ProfileField>()
    internal val groups = ArrayList<ProfileSection>()
    internal val unsavedFields = ArrayList<ProfileField>()

    val navigationEvents = MutableSharedFlow<Any?>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()
    private val errorEvents = MutableSharedFlow<Any?>()
    val errorEventsFlow = errorEvents.asSharedFlow()
    val dialogEvents = MutableSharedFlow<Any?>()
    val dialogEventsFlow = dialogEvents.asSharedFlow()
    internal var selectedIndex = -1

    /**
     * The settings the save step hands to saveAll (SaveProfileJobs). No file of the tree sets them or
     * says what they hold, so each stays null (not set).
     */
    internal val _companyAddressChecked = MutableStateFlow<Any?>(null)
    internal val _photoVisibilityText = MutableStateFlow<Any?>(null)
    internal val _age = MutableStateFlow<Any?>(null)
    internal val _viewPreference = MutableStateFlow<Any?>(null)
    internal val _theme = MutableStateFlow<Any?>(null)
    internal val _soundNotification = MutableStateFlow<Any?>(null)
    internal val _tapMode = MutableStateFlow<Any?>(null)
    internal val _statusOffTimer = MutableStateFlow<Any?>(null)
    internal val _lockMode = MutableStateFlow<Any?>(null)

    /**
     * With one slot and DROP_OLDEST, tryEmit never suspends or fails. Repeated taps collapse into
     * a single pending event.
     */
    private val actionEvents =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val actionEventsFlow = actionEvents.asSharedFlow()

    val addressLabels =
        flow { emit(organizationService.fetchAddressLabels().getOrNull().orEmpty()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        ProfileVMInit(this).start(viewModelScope)
    }

    fun resetEdits(keepValues: Boolean) {
        // The list drops the synthetic DRAROLIO entry and the UNKNOWN_ and SMS types, leaving
        // only addresses the user can edit.
        val filtered =
            addressItems.value.filterIsInstance<Address>().filter {
                it.type != AddressType.DRAROLIO &&
                    it.type != AddressType.UNKNOWN_ &&
                    it.type != AddressType.SMS
            }
        _addresses.value = filtered
        addedAddresses.clear()
        removedAddresses.clear()
        changedAddresses.clear()
        if (!keepValues) {
            observeGroupsFlow.value.filterIsInstance<ProfileField>().forEach {
                // Values of fields whose id starts with "NEW_" are kept even when keepValues is
                // false.
                if (!it.id.startsWith("NEW_")) {
                    it.clearValue()
                }
            }
        }
        groups.clear()
        fieldsList.clear()
        unsavedFields.clear()
        dirty = false
        // With this flag set back, the next load counts as a first load.
        isFirstLoad = true
    }

    /**
     * True after any tracked edit, or while a rendered field that is optional is still held as
     * unsaved.
     */
    fun hasUnsavedChanges(): Boolean = dirty || unsavedFields.any { it.isOptional() }

    fun navigateToEditProfile() {
        viewModelScope.launch {
            navigationEvents.emit(Unit)
        }
    }

    /** The about tab's floating button (shown on the user's own profile): opens the profile's edit form. */
    fun onFabClick() = navigateToEditProfile()

    /** The address banner's "complete your profile" action: the screen moves on to the profile's edit form. */
    fun updateViewVisibility() = navigateToEditProfile()

    fun removeField(
        sectionId: String,
        field: ProfileField,
    ) {
        _groups.update { current ->
            val list = current.toMutableList()
            val pos = positionByKey[sectionId]
            val removed = list.remove(field)
            // Positions change only when the section is known and the field was actually in the
            // rendered list.
            if (pos != null && removed) {
                val idx = groups.indexOfFirst { it.sectionId == sectionId }
                if (idx >= 0) {
                    val updated = groups[idx].copy(profileFields = groups[idx].profileFields.filter { it != field })
                    groups[idx] = updated
                } else {
                    fieldsList.add(field)
                    dirty = true
                }
                unsavedFields.remove(field)
                // Items after the removed field move up by one position
                for (k in positionByKey.keys) {
                    // Worked example: with S1=3 and S2=7, removing a field of S1 (pos 3) gives
                    // S1=2 and S2=6, which keeps each add-field row index in line with the
                    // shortened list.
                    val v = positionByKey[k]
                    if (v != null && v >= pos) positionByKey[k] = v - 1
                }
            }
            list
        }
    }

    // -------------------------------------------------------------------------
    // Address management
    // -------------------------------------------------------------------------

    fun trackAddressChange(address: Address) {
        dirty = true
        // Only one pending change is kept per address text, and a later change replaces the
        // earlier one.
        val idx = changedAddresses.indexOfFirst { it.address == address.address }
        if (idx == -1) changedAddresses.add(address)
        else changedAddresses[idx] = address
        logger.debug("addressesWithVisibilityChanges: $changedAddresses")
    }

    fun removeAddress(address: Address) {
        // The last remaining address cannot be removed
        if (addressListFlow.value.size <= 1) {
            actionEvents.tryEmit(Unit)
            return
        }

        dirty = true

        // An address added in this session is simply forgotten. Any other address is recorded for
        // deletion. Matching is by address text.
        val pos = addedAddresses.indexOfFirst { it.first.address == address.address }
        if (pos != -1) addedAddresses.removeAt(pos)
        else removedAddresses.add(address)

        _addresses.update {
            it.filter { item -> item.address != address.address }
        }
    }

    fun startChatWith(users: List<User>) {
        // The flag is set before launch and cleared on completion, including failure or
        // cancellation. The save button stays disabled meanwhile.
        _refreshing.value = true
        viewModelScope.launch {
            startChatWithSteps(users.map { it.id })
        }.invokeOnCompletion { _refreshing.value = false }
    }

    /** Starts a chat with the users of [userIds] (the participants the profile screens build from the viewed profile). */
    @JvmName("startChatWithIds")
    fun startChatWith(userIds: List<String>) {
        _refreshing.value = true
        viewModelScope.launch {
            startChatWithSteps(userIds)
        }.invokeOnCompletion { _refreshing.value = false }
    }

    /**
     * A photo taken with the camera or picked from the gallery for the avatar: read as media and
     * uploaded. No photo (the picker was left) counts as a cancel.
     */
    fun onPhotoSelected(uri: Uri?) {
        if (uri == null) {
            onPhotoCancelled()
            return
        }
        uploadAvatar(MediaHelper.queryMedia(appContext, uri))
    }

    /** The camera or the picker was left without a photo: the avatar and the edits stay as they are. */
    fun onPhotoCancelled() {
        logger.d("$tag: avatar photo cancelled")
    }

    fun uploadAvatar(media: Media) {
        dirty = true
        val upload =
            OneTimeWorkRequestBuilder<UploadMediaWorker>()
                .setInputData(
                    workDataOf("melvedor:upload-worker:key-attachment-uri" to media.uri.toString()),
                )
                .addTag("melvedor:upload-worker:key-upload-tag")
                .build()
        // WorkManager runs the enqueued upload on its own. The coroutine below only suspends until
        // the work reaches a finished state and is cancelled with viewModelScope.
        workManager.enqueue(upload)
        viewModelScope.launch {
            workManager.getWorkInfoByIdFlow(upload.id).first { it?.state?.isFinished == true }
        }
    }

    /** The name field's error on the older edit form (a blank first or last name at save); null clears it. */
    val nameError = MutableStateFlow<String?>(null)

    /** The phone list's error on the older edit form (a phone row left empty at save); null clears it. */
    val phoneError = MutableStateFlow<String?>(null)

    /** The email list's error on the older edit form (an email row left empty at save); null clears it. */
    val emailError = MutableStateFlow<String?>(null)

    /** The field a save was refused for: Sentinel.Idle the first name, Sentinel.Done the last name. */
    private val _formErrors = MutableSharedFlow<app.flow2.ProfileSectionSelections>(extraBufferCapacity = 1)
    val formErrors = _formErrors.asSharedFlow()

    /** One event per save that went through. */
    private val _savedEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val savedEvent = _savedEvent.asSharedFlow()

    /** Whether a save that went through also shows the "profile saved" snackbar. */
    var showSavedSnackbar = true

    /** Null until a save went through, then the save's (empty) result: the edit screen leaves on it. */
    val addressSave = MutableStateFlow<Unit?>(null)

    /**
     * The edit screen's save action. A blank first or last name, or a phone or email row left
     * empty, is reported on its field and nothing is saved; otherwise the names and the pending
     * address edits are saved and the saved event follows.
     */
    fun saveProfile() {
        viewModelScope.launch {
            val error = appContext.getString(R.string.edit_profile_error)
            nameError.value = if (nameInput.value.isBlank() || surnameInput.value.isBlank()) error else null
            phoneError.value = if (phoneAddressState.value.any { it.address.isBlank() }) error else null
            emailError.value = if (emailAddressState.value.any { it.address.isBlank() }) error else null
            when {
                nameInput.value.isBlank() -> _formErrors.emit(app.flow2.Sentinel.Idle)
                surnameInput.value.isBlank() -> _formErrors.emit(app.flow2.Sentinel.Done)
            }
            if (nameError.value != null || phoneError.value != null || emailError.value != null) return@launch
            _refreshing.value = true
            try {
                with(SaveProfileBody) { saveProfileBody() }
                saveProfileJobs()
            } finally {
                _refreshing.value = false
            }
            dirty = false
            _savedEvent.emit(Unit)
            addressSave.value = Unit
        }
    }

    /**
     * A new, still empty row of [type] at the end of the address list. The first row of its kind
     * starts public, any further one private.
     */
    private fun addEmptyAddress(type: AddressType, isFirstTrueVisibility: Boolean) {
        dirty = true
        val visibility = if (isFirstTrueVisibility) AddressVisibility.PUBLIC else AddressVisibility.PRIVATE
        _addresses.update { it + Address(UUID.randomUUID().toString(), "", type, null, visibility) }
    }

    /** The older edit form's "add phone" button: an empty phone row (its label is picked in the row). */
    fun addPhone(isFirstTrueVisibility: Boolean, isLabelTapAlways: Boolean) =
        addEmptyAddress(AddressType.PHONE, isFirstTrueVisibility)

    /** The older edit form's "add email" button: an empty email row (its label is picked in the row). */
    fun addEmail(isFirstTrueVisibility: Boolean, isLabelTapAlways: Boolean) =
        addEmptyAddress(AddressType.EMAIL, isFirstTrueVisibility)

    /** The edit form's "add another method" button: an empty row whose kind is not known yet. */
    fun addAddress(isFirstTrueVisibility: Boolean, isTestingLabelEnabled: Boolean) =
        addEmptyAddress(AddressType.UNKNOWN_, isFirstTrueVisibility)

    /** The address list dragged into a new order (each row with its label): kept as the list to save. */
    fun onLabelsReordered(reordered: List<Pair<Address, String?>>) {
        if (reordered.isEmpty()) return
        addressLabelsChanged = true
        _addresses.value = reordered.map { it.first }
    }

    companion object {
        @JvmStatic
        fun rebuildItems(profileViewModel: ProfileVM, sections: List<ProfileSection>) {
            profileViewModel.run {
                val items = ArrayList<Any>()
                // Adapter position of the next item; remembers where each section's add-field row sits
                var position = 0
                itemsFlow.value.forEachIndexed { index, item ->
                    if (item is ProfileSection) {
                        items.add(item)
                        position++
                        for (field in item.profileFields.filterIsInstance<ProfileField>()) {
                            val directorySynced = profileState.value?.isDirectorySynced
                            val visibilityEditable =
                                (ffs as FeatureFlagClientImpl).flags.isEnabled("and-is-cpf-visibility-editable")
                            // For directory-synced users only fields that are not synced may change
                            val removable = if (directorySynced == true) !field.isSynced else field.isRemovable
                            val editable = if (directorySynced == true) !field.isSynced else field.isEditable
                            // Only directory-synced users report a field as synced. For all other
                            // users this is always false.
                            val synced = if (directorySynced == true) field.isSynced else false
                            val updatedField =
                                when (field) {
                                    is ProfileTextField ->
                                        field.copy(
                                            onRemoveClicked = null,
                                            isEditable = editable,
                                            isRemovable = removable,
                                            isVisibilityEditable = visibilityEditable,
                                            isSynced = synced,
                                        )
                                    is ProfileDropdownField ->
                                        field.copy(
                                            onRemoveClicked = null,
                                            isEditable = editable,
                                            isRemovable = removable,
                                            isVisibilityEditable = visibilityEditable,
                                            isSynced = synced,
                                        )
                                    is ProfilePhoneField ->
                                        field.copy(
                                            onRemoveClicked = null,
                                            isEditable = editable,
                                            isRemovable = removable,
                                            isVisibilityEditable = visibilityEditable,
                                            isSynced = synced,
                                        )
                                    is ProfileDatePickerField ->
                                        field.copy(
                                            onRemoveListener = null,
                                            isEditable = editable,
                                            isRemovable = removable,
                                            isVisibilityEditable = visibilityEditable,
                                            isSynced = synced,
                                        )
                                    else -> field
                                }
                            items.add(updatedField)
                            // The listener is bound to the copy, not the source field, so
                            // removeField finds the exact instance that sits in _groups.
                            updatedField.setValueChangeListener { removeField(item.sectionId, updatedField) }
                            position++
                        }
                        // Only sections present in sections get an add-field row and an entry in
                        // positionByKey.
                        val matchingSection = sections.firstOrNull { it.sectionId == item.sectionId }
                        if (matchingSection != null) {
                            val sectionId = matchingSection.sectionId
                            positionByKey[sectionId] = position
                            val options =
                                matchingSection.profileFields.filterIsInstance<ProfileField>().map { field ->
                                    AddFieldOption(
                                        field.label ?: "",
                                        if (profileState.value?.isDirectorySynced.orFalse()) {
                                            !field.isSynced
                                        } else {
                                            field.isEditable && field.isRemovable
                                        },
                                    )
                                }
                            items.add(
                                AddFieldElement(sectionId, ArrayList(options)) {
                                    // The section is added to groups at most once, however often
                                    // the row is tapped.
                                    if (groups.none { it.sectionId == item.sectionId }) groups.add(matchingSection)
                                },
                            )
                            position++
                        }
                        // Spacers go only between sections, never after the last one.
                        if (index < itemsFlow.value.lastIndex) {
                            items.add(ZeroIntSpacing.ZERO_INT)
                            position++
                        }
                    }
                }
                _groups.value = items
                // Every rendered field counts toward hasUnsavedChanges through isOptional until
                // resetEdits clears this list.
                unsavedFields.addAll(items.filterIsInstance<ProfileField>())
            }
        }

        @JvmStatic
        suspend fun emitError(profileViewModel: ProfileVM, error: AppError): Any =
            profileViewModel.run {
                when (error) {
                    GenericError -> toastEvents.emit(R.string.error_generic)
                    is NoInternet -> toastEvents.emit(R.string.error_no_internet)
                    is SessionExpired -> toastEvents.emit(R.string.session_expired_error)
                    is Forbidden -> {
                        // Forbidden is logged before the toast. tryEmit returns without
                        // suspending, unlike the other branches.
                        logger.error(error.toString())
                        toastEvents.tryEmit(R.string.forbidden_error)
                    }
                    ServerBusy -> toastEvents.emit(R.string.our_servers_are_busy_please_try_again_in_a_few_minutes)
                    is FailedRequest -> toastEvents.emit(R.string.errors_failed_request)
                }
            }
    }
}
