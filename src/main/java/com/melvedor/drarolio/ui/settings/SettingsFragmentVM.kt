/*
 * Builds the settings screen's state from the signed-in user's profile and stored preferences, and
 * turns screen actions into preference writes or one-shot events. profileFlow is the shared
 * source: the profile header, the section list and the address banner are all derived from it, so
 * they follow each profile change together. The dark-theme preference feeds the appearance switch
 * and is written back through toggleDarkTheme. contactSupportUser resolves a support user id and
 * emits either a navigation event or an error message resource id, which the screen receives
 * through the two shared flows.
 */
package com.melvedor.drarolio.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.model.AppError
import app.api.model.NotFoundError
import app.api.model.NoteError
import app.api.model.TimeoutError
import errors.GenericError
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.di2.BaseDrarolioApplication
import app.featureflags.FeatureFlags
import logging.Logger
import app.profile.ProfileHeaderState
import app.avatar.AvatarEmail
import app.avatar.AvatarPhone
import app.ui.base2.SettingsFlowCollector
import avatar.AvatarState
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.common.widget.models.SwitcherItem
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.users.GetSupportUserId
import com.melvedor.drarolio.users.profile.UserProfileService
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The opt-in is needed for flatMapLatest in items.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SettingsFragmentVM(
    ctx: BaseDrarolioApplication,
    userProfileService: UserProfileService,
    organizationService: OrganizationService,
    private val getSupportUserId: GetSupportUserId,
    internal val dataStore: PreferenceStore,
    internal val ffs: FeatureFlags,
    private val logger: Logger,
) : ViewModel() {

    /**
     * A failed profile result becomes null. Downstream filterNotNull drops it, so the screen keeps
     * showing the last good profile. Eager sharing starts collection when the view model is built,
     * and consumers see null until the first profile arrives.
     */
    private val profileFlow = userProfileService
        .observeSelf()
        .map { self -> self.getOrNull() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The theme is false until a value is stored.
     */
    private val darkThemeEnabledFlow = dataStore
        .observeWithDefault(PreferenceStore.darkThemeEnabledKey, false)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The flag is checked on each profile emission. While it is off, nothing passes the filter, so
     * the header stays Loading.
     */
    val profileHeader = profileFlow
        .filterNotNull()
        .filter { ffs.isProfileHeaderEnabled }
        .map { profile -> ProfileHeaderState.Loaded(profile) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ProfileHeaderState.Loading)

    /**
     * This stays true for as long as the header is Loading, including when the flag is off.
     */
    val isProfileHeaderLoading = profileHeader
        .filterNotNull()
        .map { state -> state is ProfileHeaderState.Loading }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    /**
     * checked is read once, when the view model is built. This same item object is reused in every
     * items list, so later preference changes do not update it.
     */
    private val appearanceItem = SwitcherItem(
        title = ctx.getString(2132017531),
        checked = darkThemeEnabledFlow.value,
        onCheckedChangeListener = DarkThemeToggleHandler(this) as (Boolean) -> Unit,
    )

    /**
     * Every profile emission re-emits the organization ids. Even a name-only change therefore
     * re-runs settingsSections and restarts the inner flow. Converting to a set collapses
     * duplicate ids.
     */
    val items = flow {
            emitAll(profileFlow.filterNotNull().map { profile -> profile.organizationIds })
        }
        .map { organizationIds -> organizationIds.toSet() }
        .map { organizationIds -> ffs.settingsSections(organizationIds) }
        .flatMapLatest { sections ->
            flow {
                // The role is deduplicated, so only a role change re-filters the current sections.
                // A new section list cancels this inner flow through flatMapLatest.
                emitAll(
                    profileFlow
                        .filterNotNull()
                        .map { profile -> profile.role }
                        .distinctUntilChanged()
                        .map { role -> sections.filter { section -> section.isVisibleFor(role) } },
                )
            }
        }
        .map { sections ->
            // Appearance switch first, then the visible sections, then profile and organization entries
            buildList<Any> {
                add(appearanceItem)
                addAll(sections)
                // Profile and organization items are fetched again on every emission rather than
                // cached.
                addAll(userProfileService.profileItems())
                addAll(organizationService.organizationItems())
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * The address banner's state: while the missing-address banner flag is on (SettingsFlowCollector kind 0), a
     * user without a phone number is asked to add one, else a user without an email address is asked to add one;
     * a user with both gets no banner.
     */
    val itemsFlow = flow<Any?> { profileFlow.filterNotNull().collect(SettingsFlowCollector(this, this@SettingsFragmentVM, 0)) }
        .map { user ->
            val self = user as User
            when {
                self.addresses.none { it.type == AddressType.PHONE } -> AvatarPhone(self.id)
                self.addresses.none { it.type == AddressType.EMAIL } -> AvatarEmail(self.id)
                else -> AvatarState.Empty
            }
        }

    /** Whether the address banner shows (SettingsFragmentBinding): while [itemsFlow] asks for a phone number or an email address. */
    val isAddressMissing: StateFlow<Boolean> =
        itemsFlow.map { it !is AvatarState.Empty }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * There is no replay or buffer. An event emitted while nobody collects is lost, and emit
     * suspends until every active collector takes it.
     */
    private val _navigationEvents = MutableSharedFlow<UserId>()

    val navigationEvents = _navigationEvents.asSharedFlow()

    private val _errorEvents = MutableSharedFlow<Int>()

    val errorEvents = _errorEvents.asSharedFlow()

    /**
     * The write runs asynchronously. darkThemeEnabledFlow picks up the new value from the store,
     * not from this call.
     */
    fun toggleDarkTheme(value: Boolean) {
        viewModelScope.launch {
            dataStore.set(key = PreferenceStore.darkThemeEnabledKey, value = value)
        }
    }

    fun contactSupportUser() {
        viewModelScope.launch {
            // The right side carries the support user's id. On the left side, NotFoundError gets
            // its own message id, and every other error shares one id.
            when (val result = getSupportUserId()) {
                is EitherRight -> _navigationEvents.emit(result.value)
                is EitherLeft -> when (val error = result.value) {
                    is AppError -> _errorEvents.emit(2132017883)
                    is GenericError -> _errorEvents.emit(2132017883)
                    is NotFoundError -> _errorEvents.emit(2132017828)
                    is TimeoutError -> _errorEvents.emit(2132017883)
                    else -> {
                        // Only errors outside the listed types are logged, and they still show the
                        // shared message.
                        logger.error("error unhandled for $error")
                        _errorEvents.emit(2132017883)
                    }
                }
            }
        }
    }
}
