package com.melvedor.drarolio.ui.home.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the default CreationExtras of the lazily created owner, or empty extras. */
internal class ChatListExtrasLambda(
    private val ownerProvider: Lazy<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val owner = ownerProvider.value as ViewModelStoreOwner
        // Owners without a default factory get CreationExtras.Empty instead of null, so callers
        // always receive extras.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
