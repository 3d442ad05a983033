package com.melvedor.drarolio.ui.home.chat

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the ViewModelStoreOwner from the owner lambda. */
internal class ChatListOwnerStoreLambda(
    private val owner: ChatListOwnerLambda,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // This cast throws if the owner is not a ViewModelStoreOwner.
        return owner() as ViewModelStoreOwner
    }
}
