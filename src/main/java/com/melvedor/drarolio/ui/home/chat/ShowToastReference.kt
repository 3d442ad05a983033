/*
 * Shows a toast for the given integer through CursorUtil with this fragment.
 */
package com.melvedor.drarolio.ui.home.chat

import util.CursorUtil

internal fun ChatListFragment.showToastReference(it: Int) = CursorUtil.showToast(this, it)
