/*
 * Inflates the invite header stub on first use, setting its lifecycle owner and click callback
 * once, then sets its visibility on every call.
 */
package com.melvedor.drarolio.ui.home.chat

import androidx.core.view.isVisible
import com.melvedor.drarolio.databinding.ViewMiriVelHeaderBinding
import app.chatlist.ChatListActionCallback
import utils.click

internal fun ChatListFragment.showMiriVelHeader(show: Boolean) {
    // Later calls reuse the stub's existing binding, so the click callback is attached once.
    val headerBinding = if (binding.inviteHeaderStub.isInflated.not()) {
        with(binding.inviteHeaderStub) {
            viewStub?.inflate()
            (binding as ViewMiriVelHeaderBinding).apply {
                lifecycleOwner = viewLifecycleOwner
                root.click(ChatListActionCallback(this@showMiriVelHeader, 2))
            }
        }
    } else binding.inviteHeaderStub.binding as ViewMiriVelHeaderBinding

    headerBinding.root.isVisible = show

    // Applies pending data-binding changes now instead of waiting for the next frame.
    headerBinding.executePendingBindings()
}
