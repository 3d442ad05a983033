package com.melvedor.drarolio.ui.oncall

import app.featureflags.FeatureFlags
import com.melvedor.drarolio.ui.MainViewModel
import com.launchdarkly.sdk.android.LDClient
import features.FeatureFlagsImpl
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The users whose profile a tap opens ([OnCallFragmentVM.openUserChatEvent], collector 1). */
internal val OnCallFragmentVM.openChatUserFlow get() = openUserChatEvent

/** The message resources the on-call screen shows as toasts ([OnCallFragmentVM.messages], collector 9). */
internal val OnCallFragmentVM.snackbarFlow get() = messages

/** An expired session ([OnCallFragmentVM.sessionExpiryEvent], collector 10). */
internal val OnCallFragmentVM.sessionFlow get() = sessionExpiryEvent

/** The chat to open once it is started ([OnCallFragmentVM.chatRoomEvent], the collector's last kind). */
internal val OnCallFragmentVM.chatRoomFlow get() = chatRoomEvent

/** The LaunchDarkly client the flags are read from, as the view model itself reads it. */
internal val FeatureFlags.client: LDClient get() = (this as FeatureFlagsImpl).client

/**
 * The current site's rows while site v2 is off: the header, its favourite roles, the footer and its departments (as
 * OnCallListMapper's kind 1 lists them).
 */
internal val OnCallFragmentVM.favorites
    get() = sitesForUI.filterNotNull().map { site -> listOf<Any>(headerItem) + site.favouritedRoles + footerItem + site.departments }

/** The footer row and the current site's roles that are not favourites (collected while site v2 is on). */
internal val OnCallFragmentVM.unfavorites get() = departmentItems

/** The department a card was tapped on, whose calendar opens ([OnCallFragmentVM.retryEvents], collector 4). */
internal val OnCallFragmentVM.retryFlow get() = retryEvents.flow

/**
 * The ways to reach a tapped role to choose from ([OnCallFragmentVM.chatErrorEvents], as the role row posts them:
 * RoleOptionsCollector lists them in a dialog).
 */
internal val OnCallFragmentVM.chatStartEvents get() = chatErrorEvents.map { it.filterIsInstance<RoleClickOption>() }

/** The changes other screens' data depends on ([MainViewModel.sharedEvents], collector 0): the on-call sites reload on each. */
internal val MainViewModel.mainEvents get() = sharedEvents

/** A page to send to a tapped role's pager ([OnCallFragmentVM.navigationEvents], collector 11). */
internal val OnCallFragmentVM.actionFlow get() = navigationEvents
