package com.melvedor.drarolio.ui.home.chat

import app.ui.base2.asAnalyticsScreen
import com.melvedor.drarolio.chat.models.Chat
import kotlinx.coroutines.flow.Flow

/*
 * Names the chat list screen's collectors read its view model by.
 */

/** The pages of the default section. */
internal val ChatListVM.chatFlow get() = defaultMessages

/** The pages of the stat section. */
internal val ChatListVM.statFlow get() = statMessages

/** The pages of the urgent section. */
internal val ChatListVM.urgentFlow get() = urgentMessages

/** The chats the list asks the screen to open. */
internal val ChatListVM.openChatEvent: Flow<Chat> get() = openChatFlow

/** The string resources of the errors the screen shows as toasts. */
internal val ChatListVM.toastMessage: Flow<Int> get() = errorEvents

/**
 * Sends delivery receipts for the last messages of the default section's loaded rows (headers and
 * placeholders are skipped by the view model).
 */
internal fun ChatListFragment.sendDeliveryReceipts() = chatListVM.sendDeliveryReceipts(chatListAdapter.snapshot())

/** Whether the invite (MiriVel) header is shown above the list. */
internal val com.melvedor.drarolio.ui.MainViewModel.isMiriVelHeaderVisible: Flow<Boolean> get() = showMiriVelHeader

/** The signed-in user, whose work status the status menu item shows. */
internal val com.melvedor.drarolio.ui.MainViewModel.currentUser get() = selfUserFlow

/** The feature flags the list's collectors and callbacks read. */
internal val ChatListFragment.ffsHelper get() = ffs

/** The analytics logger the list's status banner reports to. */
internal val ChatListFragment.analyticsService get() = appConfig

/** Whether the default section's first load was taken up (its receipts sent). */
internal val ChatListFragment.isChatAttached get() = chatListLoaded

/** Whether the urgent section's first load was taken up. */
internal val ChatListFragment.isUrgentAttached get() = urgentListLoaded

/** Whether the stat section's first load was taken up. */
internal val ChatListFragment.isStatAttached get() = statListLoaded

/** The chat list's layout manager. */
internal val ChatListFragment.chatListLayoutManager get() = layoutManager

/** Sends the delivery receipts of the loaded rows [chats] of a section. */
internal fun ChatListVM.submitChats(chats: List<Any?>) = sendDeliveryReceipts(chats)

/** The screen's coordinator layout, which its snackbars are shown in. */
internal val app.databinding.ChatListBinding.rootContainer get() = coordinatorLayout

/** The list of chats. */
internal val app.databinding.ChatListBinding.rvChatList get() = chatList

/** The list of chats, whose adapter's inserted rows scroll it back to the top (setupRv). */
internal val app.databinding.ChatListBinding.statLoading get() = chatList

/** The new-message button. */
internal val app.databinding.ChatListBinding.fabNewMessage get() = fab

/** The stub of the invite (MiriVel) header above the list. */
internal val app.databinding.ChatListBinding.inviteHeaderStub get() = listHeader

/** The tag the list's menu logs under. */
internal val ChatListFragment.logTag: String get() = ChatListFragment::class.java.simpleName

/** The status menu item opens the change-status sheet, with the list as its source. */
internal fun com.melvedor.drarolio.ui.MainViewModel.showChangeStatus(from: ChatListFragment) =
    openChangeStatus(from.asAnalyticsScreen())

/** The review action of the status snackbars opens the change-status sheet, to review the status just set. */
internal fun com.melvedor.drarolio.ui.MainViewModel.openStatusReview(from: ChatListFragment) =
    openChangeStatus(from.asAnalyticsScreen())

/** The pages of the default section, the list's regular chats. */
internal val ChatListVM.chats get() = defaultMessages

/** The launcher of the new-conversation picker; the lists refresh when it returns. */
internal val ChatListFragment.messageLauncher get() = newChatLauncher

/** Whether the urgent section finished loading with no rows. */
internal val ChatListFragment.urgentLoading get() = urgentListEmpty

/** Whether the stat section finished loading with no rows. */
internal val ChatListFragment.statLoading get() = statListEmpty

/** The organization each completed switch lands on; the lists reload for it. */
internal val com.melvedor.drarolio.ui.MainViewModel.organizationId get() = statusChangesFlow

/** Members were added to a chat: the list reloads. */
internal val ChatListVM.refreshEvent get() = membersAddedShared

/** Starts a conversation with the contacts picked for a new message, reported as started from the list. */
internal fun com.melvedor.drarolio.ui.MainViewModel.addContacts(userIds: List<String>, from: ChatListFragment) =
    startChatWith(userIds, from.asAnalyticsScreen())

/** The announcement banner header's label: the text view of its expandable row (ExpandableItemBinding). */
internal val app.databinding.ExpandableContainerBinding.label: android.widget.TextView get() = itemBinding.label

/** The announcement banner's header state (SectionHeaderBinding2's item variable). */
internal var app.databinding.SectionHeaderBinding2.item: com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader?
    get() = mItem
    set(value) = setItem(value)

/** The home view model the list's layout binds to (ChatListBinding's mainViewModel variable). */
internal var app.databinding.ChatListBinding.mainVM: com.melvedor.drarolio.ui.MainViewModel?
    get() = mainViewModel
    set(value) = setMainViewModel(value)

/**
 * The load state the list's footer shows (the load-state adapter keeps it as its source); setting it
 * adds, changes or removes the footer row.
 */
internal var app.ui.base.MultiViewAdapter.loadState: androidx.paging.LoadState
    get() = source as androidx.paging.LoadState
    set(value) = setLoadState(value)

/** The list's banner card's title line (tapping it refreshes the list). */
internal val app.databinding.ActionCardBinding.primaryText get() = cardTitle

/** The list's banner card's action button. */
internal val app.databinding.ActionCardBinding.secondaryText get() = actionButton
