package com.melvedor.drarolio.ui.home.chat

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the ViewModelStore from the lazily created owner. */
internal class ChatListStoreLambda(
    private val ownerProvider: Lazy<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The first read of value creates the owner, and later calls reuse that same instance.
        val owner = ownerProvider.value as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
