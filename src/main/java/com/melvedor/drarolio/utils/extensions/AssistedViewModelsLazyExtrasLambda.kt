/*
 * Produces creation extras for a lazily resolved view-model store owner, using the owner's default
 * extras when it offers a default factory.
 */
package com.melvedor.drarolio.utils.extensions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AssistedViewModelsLazyExtrasLambda(private val entry: Lazy<*>) : Function0<Any> {
    override fun invoke(): Any {
        val owner = entry.value as ViewModelStoreOwner
        // Owners without a default factory get empty extras instead of failing.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
