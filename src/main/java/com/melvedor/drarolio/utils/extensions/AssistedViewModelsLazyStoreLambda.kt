/*
 * Returns the view-model store of a lazily resolved owner, whose value must be a
 * ViewModelStoreOwner.
 */
package com.melvedor.drarolio.utils.extensions

import androidx.lifecycle.ViewModelStoreOwner

class AssistedViewModelsLazyStoreLambda(private val entry: Lazy<*>) : Function0<Any> {
    override fun invoke(): Any = (entry.value as ViewModelStoreOwner).viewModelStore
}
