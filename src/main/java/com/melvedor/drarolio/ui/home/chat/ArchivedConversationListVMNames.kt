package com.melvedor.drarolio.ui.home.chat

import com.melvedor.drarolio.common.prefs.PreferenceStore

/*
 * Names the archived conversation list reads its base chat list by.
 */

/** The paging configuration of the stat section. */
internal val ChatListVM.Companion.STAT_KEY get() = PAGING_STAT

/** The paging configuration of the urgent section. */
internal val ChatListVM.Companion.URGENT_KEY get() = PAGING_URGENT

/** The paging configuration of the default section. */
internal val ChatListVM.Companion.DEFAULT_KEY get() = PAGING_DEFAULT

/** The signed-in user's id; empty while none is stored. */
internal suspend fun PreferenceStore.getSelfId(): String = getUserId() ?: ""

/** The list's selection. */
internal val ChatListVM.selectionHolder: ChatListVM get() = this

/** The selected rows, in the order they were selected. */
internal val ChatListVM.state get() = selectedFlow
