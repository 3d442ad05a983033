package com.melvedor.drarolio.vm

import androidx.lifecycle.ViewModel
import observable.PropertyCallback
import observable.PropertyCallbackOwner
import observable.PropertyCallbackRegistry

open class ObservableViewModel : ViewModel(), PropertyCallbackOwner {

    /**
     * Built on the first add or remove. The overrides are final, so every callback goes through
     * this registry.
     */
    private val callbackRegistry by lazy {
        PropertyCallbackRegistry()
    }

    final override fun addOnPropertyChangedCallback(callback: PropertyCallback) {
        callbackRegistry.add(callback)
    }

    final override fun removeOnPropertyChangedCallback(callback: PropertyCallback) {
        callbackRegistry.remove(callback)
    }

    /** Tells the registered callbacks that the bindable property [fieldId] (a BR id) changed. */
    fun notifyPropertyChanged(fieldId: Int) {
        callbackRegistry.notifyCallbacks(this, fieldId, null)
    }
}
