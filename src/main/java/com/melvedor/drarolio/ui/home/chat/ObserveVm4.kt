/*
 * Launches organization-change and loading-state collection as concurrent children, cancelled with
 * the fragment's view lifecycle.
 */
package com.melvedor.drarolio.ui.home.chat

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun ChatListFragment.observeVm4() = viewLifecycleOwner.lifecycleScope.launch {
    launch { collectYFlow() }
    launch { collectStateFlow() }
}
