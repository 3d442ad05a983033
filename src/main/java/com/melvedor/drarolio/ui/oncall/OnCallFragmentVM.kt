/*
 * Holds the on-call screen's state: it fetches the user's sites, picks one to show, splits that
 * site's roles into favorite and other lists, and turns user actions into one-shot events for the
 * screen. loadSites fills _sites and then emits refreshEvents, and only then does sitesForUI pick
 * a site. The collector in init stores the picked site's id through setCurrentSite. favor and
 * unFavor send their calls through favoriteGuard, and a successful unFavor calls loadSites again.
 * Failed calls reach the screen as string resource ids on messages.
 */
package com.melvedor.drarolio.ui.oncall

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.BaseDrarolioApplication
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.locating.LocatingService
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import errors.DirectChatRequired
import app.api.model.NetworkError
import app.api.model.RoleError
import app.api.model.UnknownError2
import app.featureflags.FeatureFlags
import features.FeatureFlagsImpl
import app.hilt.fragment2.SiteSectionTitle as DiffableItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import arrow.core.Either.Left as EitherLeft
import arrow.core.Either.Right as EitherRight
import app.models.roster.RoleV2
import app.models.roster.Site
import validation.parseSiteId
import app.analytics.events.AnalyticsTracker
import app.models.roster.DepartmentItem
import events.NoContactEvent
import app.hilt.fragment2.Destination
import app.hilt.fragment2.Page

/**
 * The context is the application object, used here only to read the header and footer strings.
 */
@SuppressLint("StaticFieldLeak")
class OnCallFragmentVM(internal val context: BaseDrarolioApplication,
                       private val siteLocator: LocatingService,
                       private val prefsStore: PreferenceStore,
                       internal val featureFlags: FeatureFlags,
                       internal val analytics: AnalyticsTracker,
                       internal val logger: Logger2
) : ViewModel() {
    private val loadSitesGuard = ConcurrencyLock(0)
    /**
     * Holds the most recently launched load, so loading is cleared only when that load ends, not
     * when an older one ends.
     */
    private var loadSitesJob: Job? = null
    /**
     * Shared by favor and unFavor, so both kinds of call run under the same lock.
     */
    private val favoriteGuard = ConcurrencyLock(1)

    /**
     * Empty until the first successful load, then replaced with the fetched list sorted by name.
     */
    private val _sites = MutableStateFlow<List<Site>>(emptyList())
    val sites = _sites.asStateFlow()

    private val isFavorite = MutableStateFlow(false)
    val favorite = isFavorite.asStateFlow()

    private val _query = MutableStateFlow("")
    val query = _query.asStateFlow()

    /**
     * Starts as null and is collected eagerly, so its value is current when sitesForUI reads it.
     */
    val currentSite = prefsStore.observeCurrentSiteId().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    /**
     * Has no replay, so sitesForUI stays null until a successful load emits here. With one buffer
     * slot and DROP_OLDEST, the tryEmit in loadSites never fails.
     */
    val refreshEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // The stored site while it is still listed, otherwise the first one
    @OptIn(ExperimentalCoroutinesApi::class)
    val sitesForUI = refreshEvents
        .flatMapLatest {
            // currentSite is read once for each new list and is not observed. Example: with a
            // stored id "s2" and sites [s1, s2], s2 is picked. If "s2" is not listed, s1 is
            // picked. An empty list gives null.
            sites.map { list -> list.firstOrNull { it.id == currentSite.value } ?: list.firstOrNull() }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Built once, when the ViewModel is created, and placed first in favoriteItems or
     * departmentItems respectively.
     */
    internal val headerItem = DiffableItem(0, context.getString(R.string.on_call_department))
    internal val footerItem = DiffableItem(1, context.getString(R.string.contact_the_organization))

    /**
     * Example: a site whose roles are A (favorite) and B gives [headerItem, A]. A null site is
     * filtered out, so the list keeps its previous value.
     */
    val favoriteItems = sitesForUI.filterNotNull()
        .map { site -> listOf<Any>(headerItem) + site.roles.filter { it.isFavorite } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * The same site gives [footerItem, B] here. The two lists always split the roles between them.
     */
    val departmentItems = sitesForUI.filterNotNull()
        .map { site -> listOf<Any>(footerItem) + site.roles.filterNot { it.isFavorite } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Holds one pending id for a slow collector. A newer id replaces it, and tryEmit never fails.
     */
    private val _messages = MutableSharedFlow<Int>(
        replay           = 0,                                     // late collectors don't get old messages
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val messages = _messages.asSharedFlow()

    /**
     * Set to true by loadSites and set back to false when the newest load job completes.
     */
    internal val loading = MutableStateFlow(false)
    val isLoading = loading.asStateFlow()

    private val _favoriteAction = MutableSharedFlow<Unit>(
        replay           = 0,                                     // late collectors don't get old clicks
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val favoriteAction = _favoriteAction.asSharedFlow()

    private val _unfavoriteAction = MutableSharedFlow<Unit>(
        replay           = 0,                                     // late collectors don't get old clicks
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val unfavoriteAction = _unfavoriteAction.asSharedFlow()

    val noCallPermissionEvent = MutableSharedFlow<Unit>(
        replay           = 0,                                     // late collectors don't get old messages
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).asSharedFlow()

    /**
     * Has no buffer, so emit suspends until collectors take the chat. If nothing collects, the
     * chat is dropped.
     */
    private val _chatRoomEvent = MutableSharedFlow<Chat>(replay = 0)

    val chatRoomEvent = _chatRoomEvent.asSharedFlow()

    private val _openUserChatEvent = MutableSharedFlow<UserId>(
        replay           = 0,                                     // late collectors don't get old messages
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val openUserChatEvent = _openUserChatEvent.asSharedFlow()

    private val _fourOhOneEvent = MutableSharedFlow<Unit>(
        replay           = 0,                                     // late collectors don't get old messages
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val sessionExpiryEvent = _fourOhOneEvent.asSharedFlow()

    private val _goBackEvent = MutableSharedFlow<Unit>(
        replay           = 0,                                     // late collectors don't get old messages
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val goBackEvent = _goBackEvent.asSharedFlow()

    /** Department cards post the tapped department here (OnCallDepartmentBinding); the screen opens its calendar. */
    internal val retryEvents = ClickEvents<DepartmentItem>()

    /** A tapped role with neither a holder nor a pager number (OnCallRoleBinding). */
    internal val sessionEvents = MutableSharedFlow<NoContactEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** The ways to reach a tapped role (message or profile of its holder, page the role), to choose from (OnCallRoleBinding). */
    internal val chatErrorEvents = MutableSharedFlow<List<Any>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** A page to send to a tapped role's pager (OnCallRoleBinding2); the screen opens the page composer. */
    internal val navigationEvents = MutableSharedFlow<Page>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** Where a tapped role leads (its holder's chat or profile, or paging the role); the screen handles each. */
    private val _navigationFlow = MutableSharedFlow<Destination>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val navigationFlow = _navigationFlow.asSharedFlow()

    init {
        // Persist whichever site ends up selected
        viewModelScope.launch {
            // Collecting here keeps sitesForUI subscribed for the ViewModel's whole life, so its
            // five-second WhileSubscribed timeout does not stop it. Each picked site is written
            // again, even when it is the same one.
            sitesForUI.filterNotNull().collect { site -> setCurrentSite(site) }
        }
    }

    /**
     * Asks the repository to mark the role as a favorite, in turn with any other favor or unFavor
     * calls.
     */
    fun favor(role: RoleV2) {
        viewModelScope.launch {
            favoriteGuard.runAfterPrevious {
                // On failure the role's flag is set back to false and a retry message is shown. On
                // success nothing is reloaded.
                if (siteLocator.repository.favorite(role.id) is EitherLeft) {
                    role.isFavorite = false
                    _messages.tryEmit(R.string.please_try_again)
                }
            }
        }
    }

    /**
     * Starts a fetch of the user's sites. A new call goes through runCancellingPrevious on
     * loadSitesGuard.
     */
    fun loadSites() {
        logger.debug("loadSites called")
        loading.value = true
        val job = viewModelScope.launch {
            loadSitesGuard.runCancellingPrevious {
                logger.info("Fetching my sites...")
                // The flag selects the endpoint: when it is enabled, mySitesV2 is called,
                // otherwise mySites.
                val apiResult = if (!(featureFlags as FeatureFlagsImpl).client.isEnabled("and-organization-site-using-v2")) {
                    siteLocator.mySites()
                } else {
                    siteLocator.mySitesV2()
                }
                when (apiResult) {
                    is EitherRight -> {
                        // Setting the list and then emitting refreshEvents makes sitesForUI pick a
                        // site from this new list.
                        _sites.value = apiResult.value.sortedBy { it.name }
                        refreshEvents.tryEmit(Unit)
                    }
                    is EitherLeft -> {
                        // Network errors get their own message, and every other error gets the
                        // generic one.
                        val error  = when (apiResult.value) {
                            is NetworkError -> R.string.connection_error
                            else -> R.string.generic_error
                        }
                        _messages.tryEmit(error)
                    }
                }
            }
        }
        loadSitesJob = job
        // The identity check stops a superseded job from clearing the indicator while a newer load
        // is still running.
        job.invokeOnCompletion { if (loadSitesJob === job) loading.value = false }
    }

    /**
     * Stores the site's id as the current site, but only when parseSiteId accepts it. Otherwise it
     * logs the raw id and the parse error, and nothing is stored.
     */
    internal fun setCurrentSite(site: Site) {
        viewModelScope.launch {
            val siteId = parseSiteId(site.id)
            if (siteId is EitherRight) {
                prefsStore.put(PreferenceStore.CURRENT_SITE_ID, siteId.value.value)
            }
            if (siteId is EitherLeft) {
                val attributes = mapOf("site_id" to site.id, "error" to siteId.value.message)
                logger.error("Failed to set current site: $attributes", attributes)
            }
        }
    }

    /**
     * Asks for a chat with the given users. Success emits the chat on chatRoomEvent, and each
     * failure maps to one screen action.
     */
    fun startChatWith(userIds: List<UserId>) {
        viewModelScope.launch {
            val apiResult = siteLocator.startChatWithUsers(userIds)
            when (apiResult) {
                is EitherRight -> {
                    _chatRoomEvent.emit(apiResult.value)
                }
                is EitherLeft -> {
                    // Branches are tried in order, and any error not named here shows the project
                    // error message.
                    when (apiResult.value) {
                        is RoleError -> {
                            _messages.tryEmit(R.string.feature_access_not_available_contact_support)
                        }
                        DirectChatRequired -> {
                            // Opens a chat with the first user only. An empty userIds list emits
                            // nothing.
                            userIds.firstOrNull()?.let { _openUserChatEvent.tryEmit(it) }
                        }
                        is NetworkError -> {
                            _messages.tryEmit(R.string.it_looks_like_you_may_be_offline)
                        }
                        is UnknownError2 -> {
                            _messages.tryEmit(R.string.an_error_has_occurred)
                        }
                        else -> {
                            _messages.tryEmit(R.string.project_error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the repository to remove the role from favorites, in turn with other favor and unFavor
     * calls.
     */
    fun unFavor(role: RoleV2) {
        viewModelScope.launch {
            favoriteGuard.runAfterPrevious {
                when (siteLocator.repository.unfavorite(role.id)) {
                    is EitherLeft -> {
                        // On failure the role's flag is set back to true, so it stays in the
                        // favorite list, and a retry message is shown.
                        role.isFavorite = true
                        _messages.tryEmit(R.string.please_try_again)
                    }
                    is EitherRight -> loadSites()
                }
            }
        }
    }
}
